@file:Suppress("DEPRECATION_ERROR")

package app.theme

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/** A ripple in [color] drawn at [alpha] for every interaction; an alpha of 0 draws none. */
@Immutable
class TintedRippleTheme(private val color: Color, private val alpha: Float) : RippleTheme {
  @Composable
  override fun defaultColor(): Color = color

  @Composable
  override fun rippleAlpha(): RippleAlpha = RippleAlpha(alpha, alpha, alpha, alpha)

  companion object {
    /** The ripple with its colour packed in a Long, as the app's widgets hold colours. */
    operator fun invoke(color: Long, alpha: Float): TintedRippleTheme = TintedRippleTheme(Color(color.toULong()), alpha)
  }
}
