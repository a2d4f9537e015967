/*
 * Waits 200 ms, then calls onChanged; cancelling during the wait skips the call.
 */
package app.taxi.classes

import kotlinx.coroutines.delay

internal suspend fun delayedInvokeCoroutine(onChanged: () -> Unit) {
    delay(200L)
    onChanged()
}
