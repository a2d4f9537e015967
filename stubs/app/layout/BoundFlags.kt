// Kept name for RecyclerView's ViewBoundsCheck.BoundFlags, as the merged holder checks where a child lies against its parent; RecyclerView is not served.
package app.layout

class BoundFlags {
  @JvmField var flags = 0
  @JvmField var parentStart = 0
  @JvmField var parentEnd = 0
  @JvmField var childStart = 0
  @JvmField var childEnd = 0

  /**
   * Whether the child's start and end lie as [flags] asks against the parent's start and end: four
   * groups of three bits (child start against parent start, child start against parent end, child
   * end against parent start, child end against parent end), each with a bit for greater, equal
   * and less; a group with no bit set asks nothing.
   */
  fun boundsMatch(): Boolean {
    if (!groupMatches(0, childStart, parentStart)) return false
    if (!groupMatches(4, childStart, parentEnd)) return false
    if (!groupMatches(8, childEnd, parentStart)) return false
    return groupMatches(12, childEnd, parentEnd)
  }

  private fun groupMatches(shift: Int, value: Int, bound: Int): Boolean {
    if (flags and (7 shl shift) == 0) return true
    val relation = if (value > bound) 1 else if (value == bound) 2 else 4
    return flags and (relation shl shift) != 0
  }
}
