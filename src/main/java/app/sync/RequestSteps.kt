package app.sync

import app.dispatch.MultiTypeHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Runs request in scope and hands its value to onSuccess; onStatus takes a failure and answers
 * whether it handled it (one it leaves is shown on the message bus), as the start-ride screen's
 * start passes its steps.
 */
fun <T> MultiTypeHandler.launchPrefetchedAsyncWithOptionalStatus(
    scope: CoroutineScope,
    request: suspend () -> T,
    onSuccess: suspend (T) -> Unit,
    onStatus: suspend (Throwable) -> Boolean,
): Job = launchRequest(scope, block = request, onSuccess = onSuccess, onError = onStatus)
