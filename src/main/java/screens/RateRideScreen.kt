package screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import welnotia.feedback.WelnoTiaScreen
import welnotia.feedback.WelnoTiaViewModel

/** The ride's rating screen (WelnoTiaScreen), as the Java restart lambda app.profile.ComposableDispatcher (case 1) calls it. */
object RateRideScreen {
    @JvmStatic
    fun show(viewModel: WelnoTiaViewModel, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { WelnoTiaScreen(viewModel) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed and 1)
    }
}
