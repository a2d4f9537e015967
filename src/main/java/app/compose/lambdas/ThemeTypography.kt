package app.compose.lambdas

import androidx.compose.material.Typography
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle

/** The app's text styles: a section's title and body text. */
@Immutable
class ThemeTypography(
  @JvmField val titleStyle: TextStyle,
  @JvmField val body: TextStyle,
) {
  companion object {
    /** The styles taken from a Material typography. */
    fun from(typography: Typography): ThemeTypography = ThemeTypography(typography.h6, typography.body1)
  }
}

object TypographyLocals {
  @JvmField
  val LOCAL_TYPOGRAPHY: ProvidableCompositionLocal<ThemeTypography> =
    staticCompositionLocalOf { ThemeTypography.from(Typography()) }
}
