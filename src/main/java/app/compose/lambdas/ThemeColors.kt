package app.compose.lambdas

import androidx.compose.runtime.ProvidableCompositionLocal

/** The app theme's colours (theme.ThemeLocals), under the name this package's screens read. */
val LocalThemeColors: ProvidableCompositionLocal<theme.AppColors> get() = theme.ThemeLocals.LocalAppColors
