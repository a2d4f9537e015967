// Keeps the name that the app's Java code calls for Compose UI's Offset(x, y) (androidx.compose.ui.geometry.Offset), packed as Java holds the value class.
package app.ui

import androidx.compose.ui.geometry.Offset

object OffsetBuilder {
  /** Offset(x, y), packed. */
  @JvmStatic
  fun offset(x: Float, y: Float): Long = Offset(x, y).packedValue
}
