package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal

/** The theme's colours, as the car list's invite card reads them. */
typealias Color2 = AppColors

/** The app's palette around a content. */
object AppTheme {
    /** The palette of the theme around the current content. */
    @JvmField
    val LocalPalette: ProvidableCompositionLocal<AppColors> = ThemeLocals.LocalAppColors

    /** Shows [content] (a composable of no values) with [palette] as the theme's colours, or the current ones when it is null. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun Provide(palette: AppColors?, typography: Any?, content: Any, composer: Composer, changed: Int, mask: Int) {
        val body: @Composable () -> Unit = {
            CompositionLocalProvider(LocalPalette provides (palette ?: LocalPalette.current)) {
                (content as (Composer, Int) -> Any?).invoke(androidx.compose.runtime.currentComposer, 0)
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
