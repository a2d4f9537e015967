package app.payment.callbacks

import app.dispatch.MultiTypeHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * The request runner's launch under the step names that the payment callbacks use: config is the
 * request, and onFailure takes its failure, which the runner then shows.
 */
fun <T> MultiTypeHandler.launch(
    scope: CoroutineScope,
    onStart: suspend () -> Unit = {},
    config: suspend () -> T,
    onSuccess: suspend (T) -> Unit = {},
    onFailure: suspend (Throwable) -> Unit = {},
): Job = launchRequest(scope, onStart, config, onSuccess, { failure ->
    onFailure(failure)
    false
})
