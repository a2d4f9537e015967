// Kept name for kotlinx.coroutines' CompletableDeferred as the payment callbacks fail it (b = completeExceptionally); it hands on to the real one.
package sg

import kotlinx.coroutines.CompletableDeferred

interface f0_2 : CompletableDeferred<Any?> {
  fun b(error: Throwable): Boolean = completeExceptionally(error)

  companion object {
    /** A new deferred value, not yet completed. */
    @JvmStatic
    fun create(): f0_2 = object : f0_2, CompletableDeferred<Any?> by CompletableDeferred() {}
  }
}
