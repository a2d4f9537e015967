package prompt

import androidx.lifecycle.ViewModel
import app.navigation2.NavRouteCommand
import app.navigation2.NavigationResult
import app.navigation2.Navigator
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A prompt that asks the rider to confirm or cancel: the answer goes back to the screen that
 * opened it (under [RESULT_KEY]), which the prompt closes to. [isLoading] is true from the confirm
 * on.
 */
class PromptViewModel(
    val navigator: Navigator,
    val route: String,
) : ViewModel() {
    val isLoading = vg.Q0_2(MutableStateFlow(false))

    /** Closes the prompt without an answer. */
    fun close() {
        navigator.navigate(NavRouteCommand(route, true))
    }

    /** Closes the prompt with the rider's answer. */
    fun answer(confirmed: Boolean) {
        navigator.navigate(NavRouteCommand(route, true, NavigationResult(RESULT_KEY, null, confirmed)))
    }

    companion object {
        const val RESULT_KEY = "promptResult"
    }
}
