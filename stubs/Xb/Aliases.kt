// Stand-in for a Stripe payment method form's arguments as the shrunk code reads them (b = the payment method's code, c, e, f, h, j = its billing, amount, merchant's countries, stripe intent and card brand choices); Stripe is not served. n_2: a merged holder by its kind (see there).
package Xb

class j_2(
  @JvmField val b: Any?,
  @JvmField val c: Any?,
  @JvmField val e: Any?,
  @JvmField val f: Any?,
  @JvmField val h: Any?,
  @JvmField val j: Any?,
)

/**
 * A merged holder by its kind: kind 6 is Stripe's card account range source that finds none (no
 * key to ask with); a holds the payment sheet's arguments where a lambda reads them.
 */
class n_2(@JvmField val kind: Int) : bc.g_2 {
  @JvmField
  var a: Any? = null
}
