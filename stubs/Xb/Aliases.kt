// Stand-in for a Stripe payment method form's arguments as the shrunk code reads them (b = the payment method's code, c, e, f, h, j = its billing, amount, merchant's countries, stripe intent and card brand choices); Stripe is not served.
package Xb

class j_2(
  @JvmField val b: Any?,
  @JvmField val c: Any?,
  @JvmField val e: Any?,
  @JvmField val f: Any?,
  @JvmField val h: Any?,
  @JvmField val j: Any?,
)
