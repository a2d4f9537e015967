// Stand-in for kotlin-reflect's type projection as the merged actions render it: its variance's code (0 for a star) and its type.
package reflection

class TypeProjection(@JvmField val variance: Int, @JvmField val type: Any?)
