// Keeps another name that the app's code calls for kotlinx.coroutines' flow functions; hands on to flow.FlowAwaiter.
package flows

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation
import flow.FlowAwaiter as FlowFunctions

object FlowAwaiter {
  @JvmStatic
  fun first(flow: Flow<*>, continuation: Continuation<*>): Any? = FlowFunctions.first(flow, continuation)

  @JvmStatic
  suspend fun <T> await(flow: Flow<T>): T = FlowFunctions.await(flow)

  @JvmStatic
  fun <T> await(channel: ReceiveChannel<T>): Flow<T> = FlowFunctions.await(channel)

  /** MutableStateFlow(value), under the name the app's code gives what it returns. */
  @JvmStatic
  fun <T> stateOf(value: T): flows.MutableStateFlow<T> = flows.MutableStateFlow(value)
}
