// Keeps the name that the app's Java code calls for Compose UI's Offset(x, y) (androidx.compose.ui.geometry.Offset), packed as Java holds the value class.
package app.ui

import androidx.compose.ui.geometry.Offset

object OffsetBuilder {
  /** Offset(x, y), packed. */
  @JvmStatic
  fun offset(x: Float, y: Float): Long = Offset(x, y).packedValue

  /** An offset's x, from the Offset that Java holds boxed. */
  @JvmStatic
  fun x(offset: Any): Float = (offset as Offset).x

  /** An offset's y, from the Offset that Java holds boxed. */
  @JvmStatic
  fun y(offset: Any): Float = (offset as Offset).y

  /** A packed offset, boxed as Java holds the value class. */
  @JvmStatic
  fun boxed(packed: Long): Any = Offset(packed)
}
