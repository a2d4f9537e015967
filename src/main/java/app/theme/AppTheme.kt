package app.theme

import androidx.compose.material.ContentAlpha
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

// The app's theme under the names the screens of this package use; the colours and their
// composition local live in the package theme.

typealias ColorTokens = theme.ColorTokens

typealias AppPalette = theme.ColorTokens

typealias AppColors = theme.AppColors

typealias AppThemeLocals = theme.ThemeLocals

val LocalAppColors: ProvidableCompositionLocal<theme.AppColors> get() = theme.ThemeLocals.LocalAppColors

val LocalThemeColors: ProvidableCompositionLocal<theme.AppColors> get() = theme.ThemeLocals.LocalAppColors

val LocalTheme: ProvidableCompositionLocal<theme.AppColors> get() = theme.ThemeLocals.LocalAppColors

/** The alpha of content shown dimmed, and of content shown in full. */
@Composable
fun dimmedContentAlpha(): Float = ContentAlpha.medium

@Composable
fun fullContentAlpha(): Float = ContentAlpha.high

/** The colour of secondary texts and icons. */
val SecondaryColor: Color = theme.ColorTokens.TextSecondary

/** The current theme's colours. */
object AppTheme {
  val colors: theme.AppColors
    @Composable
    @ReadOnlyComposable
    get() = theme.ThemeLocals.LocalAppColors.current
}
