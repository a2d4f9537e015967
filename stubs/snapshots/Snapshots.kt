// Kept names for Compose runtime's snapshot API as the app's Java code calls it: the current snapshot, a nested mutable snapshot, entering it and leaving it again.
package snapshots

import androidx.compose.runtime.snapshots.MutableSnapshot
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotApplyResult

object Snapshots {
  /** The snapshot of this thread (the global one when none is entered). */
  @JvmStatic
  fun current(): StateSnapshot = StateSnapshot.of(Snapshot.current, null)
}

/** A snapshot; [enteredFrom] is the snapshot that was entered when this one was left for it. */
open class StateSnapshot internal constructor(val snapshot: Snapshot?, internal val enteredFrom: Snapshot?) : snapshots.Snapshot() {
  companion object {
    internal fun of(snapshot: Snapshot?, enteredFrom: Snapshot?): StateSnapshot =
      if (snapshot is MutableSnapshot) MutableStateSnapshot(snapshot, enteredFrom) else StateSnapshot(snapshot, enteredFrom)

    /** Leaves the snapshot entered when [previous] was current, making [previous] current again. */
    @JvmStatic
    fun restore(previous: StateSnapshot) {
      previous.enteredFrom?.unsafeLeave(previous.snapshot)
    }

    /** restore, under the name that the merged callbacks call it by. */
    fun restoreCurrent(previous: StateSnapshot) = restore(previous)
  }
}

/** A mutable snapshot, whose changes reach its parent once applied. */
class MutableStateSnapshot internal constructor(private val mutable: MutableSnapshot, enteredFrom: Snapshot?) :
  StateSnapshot(mutable, enteredFrom), snapshots.MutableSnapshot {
  override fun takeNestedMutable(readObserver: ((Any) -> Unit)?, writeObserver: ((Any) -> Unit)?): snapshots.MutableSnapshot =
    takeNested(readObserver, writeObserver)

  override fun open(): snapshots.Snapshot = enter()


  fun takeNested(readObserver: ((Any) -> Unit)?, writeObserver: ((Any) -> Unit)?): MutableStateSnapshot =
    MutableStateSnapshot(mutable.takeNestedMutableSnapshot(readObserver, writeObserver), null)

  /** Makes this snapshot current; gives the one that was, to restore it with. */
  fun enter(): StateSnapshot = StateSnapshot.of(mutable.unsafeEnter(), mutable)

  /** takeNested and enter, under the names that the merged callbacks call them by. */
  fun takeNestedMutableSnapshot(readObserver: ((Any) -> Unit)?, writeObserver: ((Any) -> Unit)?) = takeNested(readObserver, writeObserver)

  fun makeCurrent() = enter()

  override fun apply(): SnapshotApplyResult = mutable.apply()

  override fun dispose() = mutable.dispose()
}

/** The snapshot of this thread, under the name the car list's merged actions read it by. */
object SnapshotRegistry {
  @JvmStatic
  fun current(): StateSnapshot = Snapshots.current()
}

/** Leaving an entered snapshot, under the name the car list's merged actions call it by. */
object SnapshotHandle {
  @JvmStatic
  fun restoreCurrent(previous: StateSnapshot) = StateSnapshot.restore(previous)
}

typealias WritableSnapshot = MutableStateSnapshot
