package app.theme

import android.content.Context
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.text.TextStyle

/**
 * Hosts content in a Material theme taken over from the Android theme of a context. Called with
 * the caller's composer.
 */
object ThemeHost {

    /**
     * Renders [content] in a MaterialTheme whose colours, typography and shapes are read from the
     * Android theme of [context] when [readColors], [readTypography] and [readShapes] ask for
     * them; a part not read stays the enclosing theme's. [setTextColors] gives the text styles the
     * theme's primary text colour, and [setDefaultFontFamily] gives them the default font family.
     * The app's own colours and text styles (theme.ThemeLocals, app.compose.lambdas.TypographyLocals)
     * are taken from the same palette.
     */
    @JvmStatic
    fun render(
        context: Context,
        readColors: Boolean,
        readTypography: Boolean,
        readShapes: Boolean,
        setTextColors: Boolean,
        setDefaultFontFamily: Boolean,
        content: ComposableLambda,
        composer: Composer,
        changed: Int,
    ) {
        val call: @Composable () -> Unit = {
            val parameters = remember(context, readColors, readTypography, readShapes, setTextColors, setDefaultFontFamily) {
                createThemeParameters(context, readColors, readTypography, readShapes, setTextColors, setDefaultFontFamily)
            }
            MaterialTheme(
                colors = parameters.colors ?: MaterialTheme.colors,
                typography = parameters.typography ?: MaterialTheme.typography,
                shapes = parameters.shapes ?: MaterialTheme.shapes,
            ) {
                // The app's own colours follow the Material palette of this host.
                val appColors = theme.AppColors.from(MaterialTheme.colors)
                CompositionLocalProvider(
                    theme.ThemeLocals.LocalAppColors provides appColors,
                    app.compose.lambdas.TypographyLocals.LOCAL_TYPOGRAPHY provides
                        app.compose.lambdas.ThemeTypography.from(MaterialTheme.typography),
                ) {
                    content.invoke(androidx.compose.runtime.currentComposer, 0)
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (call as (Composer, Int) -> Unit).invoke(composer, changed and 1)
    }
}

/**
 * The parts of a Material theme that the Android theme of [context] gives. The Android theme
 * declares no text appearances or shape styles, so typography and shapes, when read, are
 * Material's own.
 */
internal fun createThemeParameters(
    context: Context,
    readColors: Boolean,
    readTypography: Boolean,
    readShapes: Boolean,
    setTextColors: Boolean,
    setDefaultFontFamily: Boolean,
): ThemeParameters {
    val android = readAndroidThemeColors(context)
    val colors: Colors? = if (readColors) {
        val base = if (android.isLight) lightColors() else darkColors()
        base.copy(
            primary = android.primary ?: base.primary,
            primaryVariant = android.primaryVariant ?: base.primaryVariant,
            secondary = android.secondary ?: base.secondary,
            background = android.background ?: base.background,
            surface = android.background ?: base.surface,
            error = android.error ?: base.error,
        )
    } else {
        null
    }
    val typography: Typography? = if (readTypography) {
        val base = if (setDefaultFontFamily) Typography(defaultFontFamily = androidx.compose.ui.text.font.FontFamily.Default) else Typography()
        val textColor = android.textPrimary
        if (setTextColors && textColor != null) {
            fun TextStyle.colored() = copy(color = textColor)
            base.copy(
                h1 = base.h1.colored(), h2 = base.h2.colored(), h3 = base.h3.colored(),
                h4 = base.h4.colored(), h5 = base.h5.colored(), h6 = base.h6.colored(),
                subtitle1 = base.subtitle1.colored(), subtitle2 = base.subtitle2.colored(),
                body1 = base.body1.colored(), body2 = base.body2.colored(),
                button = base.button.colored(), caption = base.caption.colored(), overline = base.overline.colored(),
            )
        } else {
            base
        }
    } else {
        null
    }
    val shapes: Shapes? = if (readShapes) Shapes() else null
    return ThemeParameters(colors, typography, shapes)
}
