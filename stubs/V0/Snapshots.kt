// Keeps the names under which the app's Java code calls Compose runtime's snapshots (Snapshot.current, makeCurrent/restoreCurrent, takeNestedMutableSnapshot, apply/check, dispose), which its shrunk code reaches through these classes: each hands on to the snapshot it holds.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package V0

import androidx.compose.runtime.snapshots.MutableSnapshot
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotApplyResult

/** SnapshotKt: j = the current snapshot. */
object m_2 {
  @JvmStatic
  fun j(): g_2 = g_2.of(Snapshot.current)
}

/** A snapshot: j = makeCurrent (gives the one it replaced), p = restoreCurrent. */
open class g_2(@JvmField val snapshot: Snapshot) {
  fun j(): g_2? = snapshot.makeCurrent()?.let(::of)

  companion object {
    @JvmStatic
    fun p(previous: g_2?) {
      // restoreCurrent belongs to the snapshot that was made current; any snapshot object can
      // put back the previous one.
      Snapshot.current.restoreCurrent(previous?.snapshot)
    }

    @JvmStatic
    fun of(snapshot: Snapshot): g_2 = if (snapshot is MutableSnapshot) c_2(snapshot) else g_2(snapshot)
  }
}

/** A mutable snapshot: B = takeNestedMutableSnapshot, v = apply, c = dispose. */
class c_2(@JvmField val mutable: MutableSnapshot) : g_2(mutable) {
  fun B(readObserver: ((Any) -> Unit)?, writeObserver: ((Any) -> Unit)?): c_2 =
    c_2(mutable.takeNestedMutableSnapshot(readObserver, writeObserver))

  fun v(): ApplyResult = ApplyResult(mutable.apply())

  fun c() {
    mutable.dispose()
  }
}

/** The result of applying a snapshot: d = check (throws when applying failed). */
class ApplyResult(@JvmField val result: SnapshotApplyResult) {
  fun d() {
    result.check()
  }
}
