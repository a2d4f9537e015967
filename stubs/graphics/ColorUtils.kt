// Keeps the names that the app's Java code calls for Compose's colour functions (toArgb, compositeOver, luminance), whose JVM names Java can't call. Also withAlpha, a colour at another alpha.
package graphics

import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.Color as ComposeColor

object ColorUtils {
  @JvmStatic
  fun toArgb(color: Long): Int = ComposeColor(color.toULong()).toArgb()

  /** The colour foreground drawn over background. */
  @JvmStatic
  fun compositeOver(foreground: Long, background: Long): Long =
    ComposeColor(foreground.toULong()).compositeOver(ComposeColor(background.toULong())).value.toLong()

  @JvmStatic
  fun luminance(color: Long): Float = ComposeColor(color.toULong()).luminance()

  /** The colour at [alpha], packed. */
  fun withAlpha(color: ComposeColor, alpha: Float): Long = color.copy(alpha = alpha).value.toLong()
}

/** Compose UI's RectangleShape, as the car list's card names it. */
object Shapes {
  @JvmField
  val RECTANGLE: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape
}
