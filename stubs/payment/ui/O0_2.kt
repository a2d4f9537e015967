// Stand-in for a Stripe payment sheet state as the shrunk code reads it (c = whether its notice shows); Stripe is not served.
package payment.ui

class O0_2(@JvmField val c: Boolean)
