// Keeps the names that the app's Java code calls for Compose's Color (androidx.compose.ui.graphics.Color), a value class that Java can neither box, compare nor copy by its real names.
package graphics

import androidx.compose.ui.graphics.Color

/** A boxed colour: value holds the bits of a Compose Color. */
class Color2(@JvmField val value: Long) {
  companion object {
    /** Read by callers only to load the class; it carries no colour. */
    @JvmField val marker: Int = 0

    @JvmField val TRANSPARENT: Long = Color.Transparent.value.toLong()

    /** The tint of a section's image on compact layouts (the app's blue) and on others (black). */
    @JvmField val highlight: Long = Color(0xFF1E6FD9).value.toLong()
    @JvmField val standard: Long = Color.Black.value.toLong()

    /** Whether two colours are equal (Color.equals on the bits). */
    @JvmStatic
    fun same(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())

    /** Color.copy(alpha = alpha). */
    @JvmStatic
    fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** The colour as a real Compose Color object, for Compose APIs that take it boxed. */
    @JvmStatic
    fun box(color: Long): Any = Color(color.toULong())
  }
}
