package app.sync

import app.dispatch.MultiTypeHandler
import app.ride.start.StartRideViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Runs request in scope and hands its value to onSuccess; onStatus, a handler of a failure step's
 * kind, takes a failure and answers whether it handled it (one it leaves is shown on the message
 * bus), as the start-ride screen's start passes its steps.
 */
fun <T> MultiTypeHandler.launchPrefetchedAsyncWithOptionalStatus(
    scope: CoroutineScope,
    request: suspend () -> T,
    onSuccess: suspend (T) -> Unit,
    onStatus: MultiTypeHandler,
): Job = launchRequest(scope, block = request, onSuccess = onSuccess, onError = { onStatus.handleFailure() })

/**
 * The failure step of a request, chosen by the handler's kind. Kind 13: the ride's start failed, so
 * the start button is free again; the failure is left to be shown.
 */
fun MultiTypeHandler.handleFailure(): Boolean {
    when (kind) {
        13 -> (target as StartRideViewModel).startInProgress.value = false
        else -> throw IllegalArgumentException("No status step of kind $kind")
    }
    return false
}
