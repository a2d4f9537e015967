// Kept name for kotlin.coroutines.intrinsics' COROUTINE_SUSPENDED as the car list's compiled suspend lambdas read it.
package intrinsics

object SuspendMarker {
  /** The value a suspend call returns when it has suspended. */
  @JvmField
  val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
