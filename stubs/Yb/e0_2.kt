// Stand-in for a shrunk class that the code names Yb.e0_2 (not identified): a value of a kind, as a merged lambda makes it of a Stripe value.
package Yb

class e0_2(@JvmField val kind: Int, @JvmField val value: le.a_2)
