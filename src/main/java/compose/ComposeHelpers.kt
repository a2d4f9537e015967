package compose

import androidx.compose.runtime.Composer
import app.ui.systembars.SystemBarsKt
import strings.StringResources

/** The system bars' and texts' helpers under the names the subscriptions' Java composables call them by. */
object ComposeHelpers {
    /** The text of [key], looked up again only when [strings] change (SystemBarsKt.rememberMappedString). */
    @JvmStatic
    fun getString(strings: StringResources, key: String, composer: Composer): String =
        SystemBarsKt.rememberMappedString(strings, key, composer)

    /** Draws the system bars in [color] (SystemBarsKt.SetSystemBarsColor). */
    @JvmStatic
    fun systemBarColors(
        color: Long,
        darkIcons: Boolean,
        contrastEnforced: Boolean,
        colorMapper: Function1<*, *>?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = SystemBarsKt.SetSystemBarsColor(color, darkIcons, contrastEnforced, colorMapper, composer, changed, defaults)

    /** The navigation bar's standard look, as every screen sets it (ApplySystemBars). */
    @JvmStatic
    fun screenEffects(composer: Composer, changed: Int) = SystemBarsKt.PreviewStatusBarDark(composer, changed)
}
