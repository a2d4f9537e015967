package app.payment.callbacks

import app.dispatch.MultiTypeHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * The request runner's launch under the step names that the payment callbacks use: config is the
 * request, and onFailure takes its failure, which is shown on the app's message bus unless
 * onFailure answers true (as the view models' written steps answered false before).
 */
fun <T> MultiTypeHandler.launch(
    scope: CoroutineScope,
    onStart: suspend () -> Unit = {},
    config: suspend () -> T,
    onSuccess: suspend (T) -> Unit = {},
    onFailure: suspend (Throwable) -> Any? = {},
): Job = launchRequest(scope, onStart, config, onSuccess, { failure ->
    onFailure(failure) == true
})
