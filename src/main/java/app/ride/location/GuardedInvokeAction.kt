/*
 * Dismisses the screen content, then runs the completion callback, only when the guard in invoke
 * passes.
 */
package app.ride.location

import app.ui.anchored.ScreenContent
import kotlinx.coroutines.CoroutineScope

class GuardedInvokeAction(
    private val flagFirst: Boolean?,
    private val flagSecond: Boolean?,
    private val items: List<Any?>,
    private val repository: ScreenContent,
    private val onDone: () -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Both flags must be null, and false does not count; a list of one item passes, two do
        // not.
        if (flagFirst == null && flagSecond == null && items.size < 2) {
            repository.dismiss()
            onDone()
        }
    }
}
