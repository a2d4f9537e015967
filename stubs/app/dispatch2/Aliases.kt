// Keeps the name under which the merged callbacks read a read-only StateFlow's delegate (kotlinx's ReadonlyStateFlow.flow): the flow itself.
package app.dispatch2

import kotlinx.coroutines.flow.StateFlow

val <T> StateFlow<T>.flow: StateFlow<T> get() = this

/** StateFlowImpl's updateState: sets the value when [expected] is null, else only while the value is [expected]. */
@Suppress("UNCHECKED_CAST")
fun <T> kotlinx.coroutines.flow.MutableStateFlow<T>.update(expected: Any?, value: T): Boolean =
    if (expected == null) {
        this.value = value
        true
    } else {
        compareAndSet(expected as T, value)
    }

/** The nested mutable snapshot, entering it, leaving it, applying it: Compose's snapshot API as the merged callbacks call it. */
fun snapshots.MutableStateSnapshot.takeNestedMutableSnapshot(readObserver: ((Any) -> Unit)?, writeObserver: ((Any) -> Unit)?) =
    takeNested(readObserver, writeObserver)

fun snapshots.MutableStateSnapshot.makeCurrent() = enter()

fun snapshots.MutableStateSnapshot.applyChanges() = apply()

fun snapshots.StateSnapshot.Companion.restoreCurrent(previous: snapshots.StateSnapshot) = snapshots.StateSnapshot.restore(previous)

fun androidx.compose.runtime.snapshots.SnapshotApplyResult.ensureSucceeded() = check()
