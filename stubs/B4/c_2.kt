// Stand-in for a Stripe text field configuration (not served), by its kind.
package B4

class c_2(@JvmField val kind: Int)
