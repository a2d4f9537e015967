package app.checkout

import androidx.lifecycle.ViewModel
import app.dispatch.MultiTypeHandler
import app.ride.RideActionCallback
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/** Where a checkout stands: whether its request runs, and whether it went through. */
data class CheckoutUiState(val loading: Boolean = false, val done: Boolean = false)

/**
 * A checkout's view model: it submits a code with the rider's payment method and comment through
 * [submitCheckout] (MultiActionLambda's kind 4), as one request of [loadingState], the request
 * runner, and shows whether it runs and whether it went through.
 */
class CheckoutViewModel(
    @JvmField val loadingState: MultiTypeHandler,
    private val submitCheckout: suspend (code: String, state: CheckoutUiState, paymentMethodId: String?, comment: String?) -> Any?,
) : ViewModel() {
    private val state = MutableStateFlow(CheckoutUiState())

    val uiState: StateFlow<CheckoutUiState> = state.asStateFlow()

    fun onRequestStart() {
        state.update { it.copy(loading = true) }
    }

    suspend fun submit(code: String, uiState: CheckoutUiState, paymentMethodId: String?, comment: String?): Any? =
        submitCheckout(code, uiState, paymentMethodId, comment)

    fun onRequestSuccess() {
        state.update { it.copy(done = true) }
    }

    fun onRequestFinish() {
        state.update { it.copy(loading = false) }
    }
}

/** The checkout request's first step: it shows the request running. */
class OnRequestStart(
    private val viewModel: CheckoutViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.onRequestStart()
}

/** The checkout request: the code, the state it was made in, the payment method and the comment. */
class SubmitRequest(
    private val viewModel: CheckoutViewModel,
    private val code: String,
    private val uiState: CheckoutUiState,
    private val paymentMethodId: String?,
    private val comment: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = viewModel.submit(code, uiState, paymentMethodId, comment)
}

/** The checkout's success: it shows the checkout done and runs the screen's [callback]. */
class OnRequestSuccess(
    private val viewModel: CheckoutViewModel,
    private val callback: RideActionCallback,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        viewModel.onRequestSuccess()
        callback()
    }
}

/** The checkout request's end, however it ended (kind 1): it shows the request no longer running. */
class OnRequestFinish(private val viewModel: CheckoutViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() = viewModel.onRequestFinish()
}
