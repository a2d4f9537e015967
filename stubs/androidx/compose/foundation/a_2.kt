// Kept name for Compose foundation's BackgroundKt and ClickableKt as the shrunk code calls them: a = background(brush), b = background(color, shape) with the colour packed, c = background(color), f = clickable with its defaults.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object a_2 {
  @JvmStatic
  fun b(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

  @JvmStatic
  fun c(modifier: Modifier, color: Color): Modifier = modifier.background(color)

  /** Modifier.background(brush). */
  @JvmStatic
  fun a(brush: Brush): Modifier = Modifier.background(brush)

  /** clickable(onClick) with its other arguments at their defaults (those of [mask]). */
  @JvmStatic
  fun f(mask: Int, modifier: Modifier, onClick: () -> Any?, onClickLabel: String?, enabled: Boolean): Modifier =
    modifier.clickable(onClick = { onClick() })
}
