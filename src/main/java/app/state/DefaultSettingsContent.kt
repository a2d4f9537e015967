package app.state

import androidx.compose.runtime.Composer

/** The default settings' content, as a composable lambda's block: there are no settings to show. */
object DefaultSettingsContent : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
    }
}
