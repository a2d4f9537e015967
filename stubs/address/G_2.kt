// Stand-in for Stripe's resolvable string of a resource as the shrunk code reads it: a = the string's id, b = its format arguments (null: none); Stripe is not served.
package address

class G_2(@JvmField val a: Int, @JvmField val b: Array<Any?>?)
