package app.payment.web

import kotlin.coroutines.Continuation

/** The payment's session begins. */
class PaymentStartTask(private val viewModel: PaymentWebViewModel, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel._loading.value = true
    }
}

/**
 * The payment's outcome: [kind] 0 takes the address of the page shown; [kind] 1 ends the session
 * once its request is over, however it ended.
 */
class PaymentWebCallback(private val viewModel: PaymentWebViewModel, private val kind: Int) : (Any?) -> Any?, () -> Any? {
    override fun invoke(result: Any?): Any? {
        if (kind == 0) viewModel.shownUrl.value = result as String?
        return Unit
    }

    override fun invoke(): Any? {
        if (kind == 1) viewModel._loading.value = false
        return Unit
    }
}
