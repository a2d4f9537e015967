// Stand-in for Compose runtime's former IdentityArraySet as the shrunk code reads it: a = size, b = the values; the runtime no longer has it.
package N0

class c_2(@JvmField val a: Int, @JvmField val b: Array<Any?>)
