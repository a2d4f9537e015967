package ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import settings.ThemeMode
import theme.ThemeLocals

/** The theme's colours, under the name the main screen uses. */
typealias ThemeColors = theme.ThemeColors

/** Shows [content] in the app's theme of [colors]; the app has one set of colours for every [themeMode]. */
@Composable
@Suppress("UNUSED_PARAMETER")
fun AppTheme(themeMode: ThemeMode, colors: ThemeColors, content: @Composable () -> Unit) {
    CompositionLocalProvider(ThemeLocals.LocalAppColors provides colors) {
        MaterialTheme(colors = colors.material, content = content)
    }
}
