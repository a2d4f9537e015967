package app.request

import androidx.lifecycle.ViewModel
import app.dispatch.MultiTypeHandler
import app.navigation2.Navigator
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow
import nav.BackNavigation

/**
 * A screen that runs one request and closes. Its screen, its request and the factory case that
 * makes it are not in the first commit; the route actions (app.rent.RouteNavigator 1 to 3) run the
 * request and close the screen.
 */
class RequestViewModel(
    @JvmField val navigator: Navigator,
    @JvmField val requestRunner: MultiTypeHandler,
    @JvmField val request: suspend () -> Unit,
) : ViewModel() {
    /** Whether the request runs. */
    val isLoading = MutableStateFlow(false)

    fun close() = navigator.navigate(BackNavigation)
}

/** The request starts. */
class RequestStart(private val viewModel: RequestViewModel, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.isLoading.value = true
    }
}

/** Runs the screen's request. */
class RequestCall(private val viewModel: RequestViewModel, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.request()
}

/** The request went through: the screen closes. */
class RequestSuccess(private val viewModel: RequestViewModel, completion: Continuation<*>?) : suspend (Unit) -> Unit {
    override suspend fun invoke(result: Unit) {
        viewModel.isLoading.value = false
        viewModel.close()
    }
}

/** The request failed: the screen stays, and the failure is left to the runner. */
class RequestFailure(private val viewModel: RequestViewModel, completion: Continuation<*>?) : suspend (Throwable) -> Boolean {
    override suspend fun invoke(error: Throwable): Boolean {
        viewModel.isLoading.value = false
        return false
    }
}
