/*
 * Waits the given number of milliseconds on the delay source, then invokes the callback.
 */
package ui.delay

import timing.DelaySource

private suspend fun delayedCallbackAction(
    duration: DelaySource,
    delayMillis: Int,
    onResult: (RentalInfo) -> Unit,
) {
    duration.awaitDelay(delayMillis)
    onResult.invoke(RentalInfo)
}
