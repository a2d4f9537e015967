// Stand-in for an unidentified library holder of a state flow (f).
package L4

class m_2(@JvmField val f: vg.Q0_2<Any?>)
