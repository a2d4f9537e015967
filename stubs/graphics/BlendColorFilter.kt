// Keeps the name that the app's Java code builds Compose UI's BlendModeColorFilter under (its constructor with the platform's filter): here the filter is the desktop Compose one for the same colour and blend mode.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package graphics

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.Color as ComposeColor

/** A colour filter that blends [color] into what it draws with [blendMode]. */
class BlendColorFilter(color: Long, blendMode: Int, platformFilter: android.graphics.ColorFilter?) :
  ColorFilter(BlendModeColorFilter(ComposeColor(color.toULong()), BlendMode(blendMode)).nativeColorFilter)

/** Compose UI's BlendModeColorFilterHelper: the platform's blend-mode colour filter (API 29 and up). */
object BlendModeFilters {
  fun create(color: Long, blendMode: Int): android.graphics.ColorFilter =
    android.graphics.BlendModeColorFilter(ColorConversions.toArgb(color), ColorConversions.toAndroidBlendMode(blendMode))
}

/** Compose UI's ColorKt.toArgb and its blend-mode mappings to the platform's. */
object ColorConversions {
  private val names = listOf(
    "CLEAR", "SRC", "DST", "SRC_OVER", "DST_OVER", "SRC_IN", "DST_IN", "SRC_OUT", "DST_OUT", "SRC_ATOP", "DST_ATOP",
    "XOR", "PLUS", "MODULATE", "SCREEN", "OVERLAY", "DARKEN", "LIGHTEN",
  )

  /** The colour as ARGB. */
  @JvmStatic
  fun toArgb(color: Long): Int = ComposeColor(color.toULong()).toArgb()

  /** The platform's PorterDuff mode for a Compose blend mode (before API 29); SRC_OVER where it has none. */
  @JvmStatic
  fun toPorterDuffMode(blendMode: Int): android.graphics.PorterDuff.Mode = when (val name = names.getOrNull(blendMode)) {
    "PLUS" -> android.graphics.PorterDuff.Mode.ADD
    "MODULATE" -> android.graphics.PorterDuff.Mode.MULTIPLY
    null -> android.graphics.PorterDuff.Mode.SRC_OVER
    else -> android.graphics.PorterDuff.Mode.valueOf(name)
  }

  /** The platform's BlendMode for a Compose blend mode (API 29 and up). */
  fun toAndroidBlendMode(blendMode: Int): android.graphics.BlendMode = when (val name = names.getOrNull(blendMode)) {
    null -> android.graphics.BlendMode.SRC_OVER
    else -> android.graphics.BlendMode.valueOf(name)
  }
}
