// Kept name for Compose UI's Size.toRect, as the merged action lambda turns a viewport's packed size into its bounds.
package app.ui

import androidx.compose.ui.geometry.Rect

object ScreenKt {
  /** The rect at the origin of the size packed in [size] (width in the high half, height in the low). */
  @JvmStatic
  fun toDisplay(size: Long): Rect =
    Rect(0f, 0f, java.lang.Float.intBitsToFloat((size ushr 32).toInt()), java.lang.Float.intBitsToFloat(size.toInt()))
}
