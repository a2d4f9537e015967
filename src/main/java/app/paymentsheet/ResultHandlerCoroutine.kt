/*
 * Turns a confirmation result into a view-model update once the model's state is available. The
 * coroutine class only carries the owner and the result, so handleResult runs when the coroutine
 * is started.
 */
package app.paymentsheet

import app.confirmation.FailedResult
import app.confirmation.Loading
import app.confirmation.Result
import app.confirmation.Success
import app.payment2.StripeError
import app.ui.ClinicFinder

/**
 * Suspends until the owner's state is available, then acts on the result. A failure becomes an
 * error plus a message built from the same cause, loading passes the awaited state back with null
 * and false, and success completes with null.
 */
suspend fun handleResult(owner: PaymentSheetViewModel, state: Result) {
    when (val current = owner.awaitState()) {
        else -> when (state) {
            is FailedResult -> {
                val error = StripeError(state.cause)
                val wrapped = ClinicFinder.errorMessage(state.cause)
                owner.onError(error, wrapped)
            }
            is Loading -> owner.updateState(current, null, false)
            is Success -> owner.onComplete(null)
        }
    }
}

/** Handles [result] for [owner] in the coroutine that it is launched as. */
class ResultHandlerCoroutine(
    private val owner: PaymentSheetViewModel,
    private val result: Result,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = handleResult(owner, result)
}
