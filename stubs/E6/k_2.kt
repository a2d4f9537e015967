// Stand-in for Stripe's merged field factories as the shrunk code names them (kind 21: the address form's fields, made from its arguments); Stripe is not served.
package E6

class k_2(@JvmField val kind: Int, @JvmField val arguments: Any?)
