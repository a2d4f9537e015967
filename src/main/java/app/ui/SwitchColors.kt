package app.ui

import androidx.compose.material.ContentAlpha
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.support.ui.ColorPalette

/** The colours of the app's settings switch. */
object SwitchColors {
  /**
   * The eight colours of a switch, thumb and track for checked and unchecked, enabled and disabled;
   * the enabled tracks take their alpha. By default the checked track is the theme's accent and a
   * disabled switch is drawn faded.
   */
  @Composable
  fun colors(
    checkedThumbColor: Color = Color.White,
    checkedTrackColor: Color = theme.ThemeLocals.LocalAppColors.current.accent,
    checkedTrackAlpha: Float = 1f,
    uncheckedThumbColor: Color = theme.ColorTokens.uncheckedThumb,
    uncheckedTrackColor: Color = theme.ColorTokens.uncheckedTrack,
    uncheckedTrackAlpha: Float = 1f,
    disabledCheckedThumbColor: Color = checkedThumbColor,
    disabledCheckedTrackColor: Color = checkedTrackColor.copy(alpha = ContentAlpha.disabled),
    disabledUncheckedThumbColor: Color = uncheckedThumbColor,
    disabledUncheckedTrackColor: Color = uncheckedTrackColor.copy(alpha = ContentAlpha.disabled),
  ): ColorPalette = ColorPalette(
    checkedThumbColor.packed(),
    checkedTrackColor.copy(alpha = checkedTrackColor.alpha * checkedTrackAlpha).packed(),
    uncheckedThumbColor.packed(),
    uncheckedTrackColor.copy(alpha = uncheckedTrackColor.alpha * uncheckedTrackAlpha).packed(),
    disabledCheckedThumbColor.packed(),
    disabledCheckedTrackColor.packed(),
    disabledUncheckedThumbColor.packed(),
    disabledUncheckedTrackColor.packed(),
  )

  private fun Color.packed(): Long = value.toLong()
}
