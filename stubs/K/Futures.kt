// Stand-ins for androidx.concurrent's CallbackToFutureAdapter (not served): a future's resolver (c_2), told of its completer, and a chain of futures (d_2) that keeps it.
package K

/** Attaches [completer] to the future being made; the answer describes the future. */
interface c_2 {
  fun j(completer: S1.h_2): Any
}

/** A chain of futures, completed through its completer ([b]) once one is attached. */
class d_2 {
  @JvmField
  var b: S1.h_2? = null
}
