// Stand-in for an unidentified library's value of a list and an index in it; the library is not known.
package A5

class l(@JvmField val kind: Int, @JvmField val index: Int?, @JvmField val list: List<*>)
