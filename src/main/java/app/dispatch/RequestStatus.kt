package app.dispatch

import app.ride.start.StartRideViewModel

/**
 * The failure step of a request, chosen by kind. Kind 13: the ride's start failed, so the start
 * button is free again; the failure is left to be shown.
 */
fun MultiTypeHandler(kind: Int, receiver: Any?): suspend (Throwable) -> Boolean = { _ ->
    when (kind) {
        13 -> (receiver as StartRideViewModel).startInProgress.value = false
        else -> throw IllegalArgumentException("No status step of kind $kind")
    }
    false
}
