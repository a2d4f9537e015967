package screens

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.ScreenSurface
import detail.DetailState

/**
 * The detail screen of [DetailState], as the Java restart lambda app.profile.ComposableDispatcher
 * (case 2) calls it: the screen's surface; no file says what it shows on it.
 */
object DetailScreen {
    @JvmStatic
    fun show(state: DetailState, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { ScreenSurface(Modifier.fillMaxSize()) {} }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed and 1)
    }
}
