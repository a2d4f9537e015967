package app.theme

import android.content.Context
import androidx.compose.ui.graphics.Color

/** The colours that an Android theme declares, as a Compose theme takes them over. */
internal class AndroidThemeColors(
    val isLight: Boolean,
    val primary: Color?,
    val primaryVariant: Color?,
    val secondary: Color?,
    val background: Color?,
    val error: Color?,
    val textPrimary: Color?,
)

/** Reads the theme of [context]; a colour the theme leaves unset is null. */
internal fun readAndroidThemeColors(context: Context): AndroidThemeColors {
    val attrs = intArrayOf(
        android.R.attr.isLightTheme,
        android.R.attr.colorPrimary,
        android.R.attr.colorPrimaryDark,
        android.R.attr.colorAccent,
        android.R.attr.colorBackground,
        android.R.attr.colorError,
        android.R.attr.textColorPrimary,
    )
    // obtainStyledAttributes returns the values in the order of the sorted attribute ids.
    val sorted = attrs.sortedArray()
    val array = context.obtainStyledAttributes(sorted)
    try {
        fun color(attr: Int): Color? {
            val index = sorted.indexOf(attr)
            return if (array.hasValue(index)) Color(array.getColor(index, 0)) else null
        }
        val isLightIndex = sorted.indexOf(android.R.attr.isLightTheme)
        return AndroidThemeColors(
            isLight = array.getBoolean(isLightIndex, true),
            primary = color(android.R.attr.colorPrimary),
            primaryVariant = color(android.R.attr.colorPrimaryDark),
            secondary = color(android.R.attr.colorAccent),
            background = color(android.R.attr.colorBackground),
            error = color(android.R.attr.colorError),
            textPrimary = color(android.R.attr.textColorPrimary),
        )
    } finally {
        array.recycle()
    }
}
