/*
 * Suspends the caller until a Lifecycle reaches STARTED, and returns at once if it already has.
 */
package app.ui2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

object LifecycleAwaiter {

    suspend fun awaitStarted(lifecycle: Lifecycle) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
        var observer: LifecycleEventObserver? = null
        try {
            // Adding an observer replays missed events, so an ON_START during registration still
            // resumes the wait. isActive stops a resume after cancellation, and observer is
            // assigned first so the finally block can remove it.
            suspendCancellableCoroutine<Unit> { cont ->
                val startObserver = LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_START) {
                        if (cont.isActive) cont.resume(Unit)
                    }
                }
                observer = startObserver
                lifecycle.addObserver(startObserver)
            }
        } finally {
            // the observer is removed whether the wait finished or failed
            observer?.let { lifecycle.removeObserver(it) }
        }
    }
}
