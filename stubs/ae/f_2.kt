// Stand-in for a Stripe text field's trailing action as the shrunk code reads it (b: what a tap does, if anything); Stripe is not served.
package ae

class f_2(@JvmField val b: (() -> Unit)?)
