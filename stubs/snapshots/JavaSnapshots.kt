// Kept names for Compose runtime's Snapshot and MutableSnapshot as the app's Java code types them (see Snapshots.kt).
package snapshots

import androidx.compose.runtime.snapshots.SnapshotApplyResult

/** A snapshot; restore leaves the one entered from [previous]. */
abstract class Snapshot {
  companion object {
    @JvmStatic
    fun restore(previous: Snapshot) = StateSnapshot.restore(previous as StateSnapshot)
  }
}

/** A mutable snapshot. */
interface MutableSnapshot {
  fun takeNestedMutable(readObserver: ((Any) -> Unit)?, writeObserver: ((Any) -> Unit)?): MutableSnapshot

  /** Makes this snapshot current; gives the one that was, to restore it with. */
  fun open(): Snapshot

  fun apply(): SnapshotApplyResult

  fun dispose()
}
