// Kept names for Compose foundation's text field minimum size (its LegacyTextFieldSize cache and computeSizeForDefaultText, internal to foundation) as the merged three-argument lambda uses them.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.dispatch2

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** What a text field's minimum size was computed from, and that size (a packed IntSize). */
class MeasureCache {
  @JvmField var layoutDirection: LayoutDirection? = null
  @JvmField var density: Density? = null
  @JvmField var fontLoader: FontFamily.Resolver? = null
  @JvmField var style: TextStyle? = null
  @JvmField var typeface: Any? = null
  @JvmField var minSize: Long = 0L
}

object TextSizing {
  /** The size of one line of default text in [style] (a packed IntSize). */
  @JvmStatic
  fun minSize(style: TextStyle, density: Density, fontLoader: FontFamily.Resolver): Long =
    androidx.compose.foundation.text.computeSizeForDefaultText(style, density, fontLoader).packedValue
}
