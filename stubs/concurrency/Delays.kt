// Kept name for kotlinx.coroutines' delay as the car list's compiled suspend lambdas call it, passing their continuation.
package concurrency

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object Delays {
  /** delay(timeMillis) for a caller that passes its continuation: Unit, or COROUTINE_SUSPENDED. */
  @JvmStatic
  fun delay(timeMillis: Long, continuation: Continuation<*>): Any? {
    val call: suspend () -> Unit = { kotlinx.coroutines.delay(timeMillis) }
    @Suppress("UNCHECKED_CAST")
    return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
  }
}
