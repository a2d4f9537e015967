package strings

import androidx.compose.runtime.Composer
import app.ui.systembars.SystemBarsKt

/** Texts read inside a composition, for callers that pass the composer themselves. */
object StringMapping {
    /**
     * The text of key, remembered until resources changes. Without resources (not loaded yet) it is
     * the key itself.
     */
    @JvmStatic
    fun rememberMappedString(resources: StringResources?, key: String, composer: Composer): String =
        SystemBarsKt.rememberMappedString(resources ?: StringResources(emptyMap()), key, composer)
}
