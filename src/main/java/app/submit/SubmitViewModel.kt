package app.submit

import androidx.lifecycle.ViewModel
import app.dispatch.MultiTypeHandler
import app.navigation2.Navigator
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow
import nav.BackNavigation

/**
 * A screen that submits what the rider entered and closes. Its screen, what it submits and the
 * factory case that makes it are not in the first commit; the route actions
 * (app.rent.RouteNavigator 18 to 20) submit and close it.
 */
class SubmitViewModel(
    @JvmField val navigator: Navigator,
    @JvmField val requestRunner: MultiTypeHandler,
    @JvmField val submit: suspend () -> Unit,
) : ViewModel() {
    /** Whether the submission runs. */
    val isLoading = MutableStateFlow(false)

    fun close() = navigator.navigate(BackNavigation)
}

/** The submission starts. */
class SubmitStart(private val viewModel: SubmitViewModel, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.isLoading.value = true
    }
}

/** Submits. */
class SubmitCall(private val viewModel: SubmitViewModel, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.submit()
}

/** The submission went through: the screen closes. */
class SubmitSuccess(private val viewModel: SubmitViewModel, completion: Continuation<*>?) : suspend (Unit) -> Unit {
    override suspend fun invoke(result: Unit) {
        viewModel.isLoading.value = false
        viewModel.close()
    }
}

/** The submission failed: the screen stays, and the failure is left to the runner. */
class SubmitFailure(private val viewModel: SubmitViewModel, completion: Continuation<*>?) : suspend (Throwable) -> Boolean {
    override suspend fun invoke(error: Throwable): Boolean {
        viewModel.isLoading.value = false
        return false
    }
}
