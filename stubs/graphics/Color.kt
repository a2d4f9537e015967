// Keeps the names that the app's Java code calls for Compose's Color (androidx.compose.ui.graphics.Color), a value class that Java can neither box, read nor copy by its real names.
package graphics

import androidx.compose.ui.graphics.Color as ComposeColor

/** A boxed colour: value holds the bits of a Compose Color. */
class Color(@JvmField val value: Long) {
  companion object {
    @JvmField val DARK: Long = ComposeColor.Black.value.toLong()

    @JvmField val LIGHT: Long = ComposeColor.White.value.toLong()

    @JvmField val TRANSPARENT: Long = ComposeColor.Transparent.value.toLong()

    @JvmField val Unspecified: Long = ComposeColor.Unspecified.value.toLong()

    /** Color.copy(alpha = alpha). */
    @JvmStatic
    fun withAlpha(color: Long, alpha: Float): Long = ComposeColor(color.toULong()).copy(alpha = alpha).value.toLong()
  }
}
