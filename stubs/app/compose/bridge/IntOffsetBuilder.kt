// Keeps the name that the app's Java code calls for Compose UI's IntOffset(x, y) (androidx.compose.ui.unit.IntOffset), packed as Java holds the value class.
package app.compose.bridge

import androidx.compose.ui.unit.IntOffset

object IntOffsetBuilder {
  /** IntOffset(x, y), packed. */
  @JvmStatic
  fun intOffset(x: Int, y: Int): Long = IntOffset(x, y).packedValue
}
