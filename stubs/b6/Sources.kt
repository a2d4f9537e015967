// Stand-ins for a shrunk merged class pair (not identified): a source (b_2), and what a merged lambda makes of it by its kind (a_2).
package b6

class b_2

class a_2(@JvmField val kind: Int, @JvmField val source: b_2)
