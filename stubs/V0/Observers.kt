// Stand-ins for Compose runtime's snapshot internals as the shrunk code reads them (SnapshotStateObserver's pending changes, StateObjectImpl's reader check).
package V0

/**
 * Stand-in for Compose runtime's SnapshotStateObserver as its apply observer reads it: b = the
 * changes not yet drained, a = the executor of its change callbacks; the companion's a drains the
 * changes and tells whether any was pending.
 */
class w_2(@JvmField val a: (() -> Unit) -> Unit) {
  @JvmField
  val b = java.util.concurrent.atomic.AtomicReference<Any?>(null)

  companion object {
    @JvmStatic
    fun a(observer: w_2): Boolean = observer.b.getAndSet(null) != null
  }
}

/** Stand-in for Compose runtime's StateObjectImpl (internal to it): c = whether a reader of that kind read it. */
abstract class B_2 {
  abstract fun c(readerKind: Int): Boolean
}
