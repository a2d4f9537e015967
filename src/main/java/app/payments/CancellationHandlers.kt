package app.payments

import app.actions.ActionDispatcher
import kotlinx.coroutines.CancellableContinuation

/** Hands the cancellation's cause to [handler], the merged dispatcher that closes what the continuation opened. */
fun CancellableContinuation<*>.invokeOnCancellation(handler: ActionDispatcher) {
    invokeOnCancellation { cause: Throwable? -> handler(cause) }
}
