// Stand-ins for Compose runtime's snapshot internals as the shrunk code reads them (SnapshotStateObserver's pending changes and recorded reads, StateObjectImpl's reader check).
package V0

/**
 * Stand-in for Compose runtime's SnapshotStateObserver as its apply observer reads it: b = the
 * changes not yet drained, a = the executor of its change callbacks; the companion's a drains the
 * changes and tells whether any was pending.
 */
class w_2(@JvmField val a: (() -> Unit) -> Unit) {
  @JvmField
  val b = java.util.concurrent.atomic.AtomicReference<Any?>(null)

  /** Whether reads go unrecorded (isPaused). */
  @JvmField
  var h: Boolean = false

  /** The lock of the scope maps. */
  @JvmField
  val f = Any()

  /** The scope map that records the reads of the scope being observed (currentMap). */
  @JvmField
  var i: ObservedScopeMap = ObservedScopeMap()

  companion object {
    @JvmStatic
    fun a(observer: w_2): Boolean = observer.b.getAndSet(null) != null
  }
}

/** Stand-in for Compose runtime's StateObjectImpl (internal to it): c = whether a reader of that kind read it. */
abstract class B_2 {
  abstract fun c(readerKind: Int): Boolean
}

/**
 * Stand-in for Compose runtime's SnapshotStateObserver.ObservedScopeMap (internal to it): the
 * scope being observed (b) and its token (d), that scope's reads (c), the reads of each scope (f);
 * c(value, token, scope, reads) records a read.
 */
class ObservedScopeMap {
  @JvmField
  var b: Any? = null

  @JvmField
  var d: Int = -1

  @JvmField
  var c: androidx.collection.MutableObjectIntMap<Any?>? = null

  @JvmField
  val f = androidx.collection.MutableScatterMap<Any?, androidx.collection.MutableObjectIntMap<Any?>>()

  @Suppress("UNUSED_PARAMETER")
  fun c(value: Any?, token: Int, scope: Any?, reads: androidx.collection.MutableObjectIntMap<Any?>) {
    reads[value] = token
  }
}
