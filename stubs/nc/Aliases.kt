// Stand-in for Stripe's ResolvableString (a text resolved from resources); Stripe is not served.
package nc

class b_2(@JvmField val value: String)
