package app.theme2

import android.content.Context
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import app.theme.readAndroidThemeColors

/**
 * Hosts content in a Material 3 theme taken over from the Android theme of a context. Called with
 * the caller's composer.
 */
object ThemeHost {

    /**
     * Renders [content] in a Material 3 theme whose colour scheme, typography and shapes are read
     * from the Android theme of [context] when [readColorScheme], [readTypography] and [readShapes]
     * ask for them; a part not read stays the enclosing theme's. [setTextColors] gives the text
     * styles the theme's primary text colour, and [setDefaultFontFamily] the default font family.
     * The app's own colours and text styles (theme.ThemeLocals, app.compose.lambdas.TypographyLocals)
     * are taken from the same scheme.
     */
    @JvmStatic
    fun render(
        context: Context,
        readColorScheme: Boolean,
        readTypography: Boolean,
        readShapes: Boolean,
        setTextColors: Boolean,
        setDefaultFontFamily: Boolean,
        content: ComposableLambda,
        composer: Composer,
        changed: Int,
    ) {
        val call: @Composable () -> Unit = {
            val android = remember(context) { readAndroidThemeColors(context) }
            val colorScheme = if (readColorScheme) {
                val base = if (android.isLight) lightColorScheme() else darkColorScheme()
                base.copy(
                    primary = android.primary ?: base.primary,
                    secondary = android.secondary ?: base.secondary,
                    background = android.background ?: base.background,
                    surface = android.background ?: base.surface,
                    error = android.error ?: base.error,
                )
            } else {
                MaterialTheme.colorScheme
            }
            // The Android theme declares no text appearances or shape styles, so typography and
            // shapes, when read, are Material 3's own.
            val typography = if (readTypography) {
                val textColor = android.textPrimary
                fun TextStyle.adapted(): TextStyle {
                    var style = this
                    if (setTextColors && textColor != null) style = style.copy(color = textColor)
                    if (setDefaultFontFamily) style = style.copy(fontFamily = FontFamily.Default)
                    return style
                }
                val base = Typography()
                base.copy(
                    displayLarge = base.displayLarge.adapted(), displayMedium = base.displayMedium.adapted(),
                    displaySmall = base.displaySmall.adapted(), headlineLarge = base.headlineLarge.adapted(),
                    headlineMedium = base.headlineMedium.adapted(), headlineSmall = base.headlineSmall.adapted(),
                    titleLarge = base.titleLarge.adapted(), titleMedium = base.titleMedium.adapted(),
                    titleSmall = base.titleSmall.adapted(), bodyLarge = base.bodyLarge.adapted(),
                    bodyMedium = base.bodyMedium.adapted(), bodySmall = base.bodySmall.adapted(),
                    labelLarge = base.labelLarge.adapted(), labelMedium = base.labelMedium.adapted(),
                    labelSmall = base.labelSmall.adapted(),
                )
            } else {
                MaterialTheme.typography
            }
            MaterialTheme(
                colorScheme = colorScheme,
                typography = typography,
                shapes = if (readShapes) Shapes() else MaterialTheme.shapes,
            ) {
                // The app's own colours follow the colour scheme of this host.
                val scheme = MaterialTheme.colorScheme
                val appColors = theme.AppColors.from(
                    androidx.compose.material.Colors(
                        primary = scheme.primary, primaryVariant = scheme.primaryContainer,
                        secondary = scheme.secondary, secondaryVariant = scheme.secondaryContainer,
                        background = scheme.background, surface = scheme.surface, error = scheme.error,
                        onPrimary = scheme.onPrimary, onSecondary = scheme.onSecondary,
                        onBackground = scheme.onBackground, onSurface = scheme.onSurface, onError = scheme.onError,
                        isLight = android.isLight,
                    ),
                )
                CompositionLocalProvider(
                    theme.ThemeLocals.LocalAppColors provides appColors,
                    app.compose.lambdas.TypographyLocals.LOCAL_TYPOGRAPHY provides
                        app.compose.lambdas.ThemeTypography(MaterialTheme.typography.titleLarge, MaterialTheme.typography.bodyLarge),
                ) {
                    content.invoke(androidx.compose.runtime.currentComposer, 0)
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (call as (Composer, Int) -> Unit).invoke(composer, changed and 1)
    }
}
