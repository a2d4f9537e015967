// Kept name for Compose UI's TextRange(start, end) in its packed form, as the app's Java code calls it.
package textrange

object TextRanges {
  /** start in the high half, end in the low half. */
  @JvmStatic
  fun pack(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
}
