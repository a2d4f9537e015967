// Keeps the name that the app's code calls for kotlinx.coroutines' flow functions (first, receiveAsFlow, stateIn, MutableStateFlow()), which answer the flows under the names the app's code gives them; Kotlin callers written against compiled suspend calls pass the continuation themselves.
package flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object FlowAwaiter {
  /** flow.first() for a caller that passes its continuation: the value, or COROUTINE_SUSPENDED. */
  @JvmStatic
  fun first(flow: Flow<*>, continuation: Continuation<*>): Any? {
    val call: suspend () -> Any? = { flow.first() }
    @Suppress("UNCHECKED_CAST")
    return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
  }

  /** The first value of flow. */
  @JvmStatic
  suspend fun <T> await(flow: Flow<T>): T = flow.first()

  /** The values sent to channel, each to one collector. */
  @JvmStatic
  fun <T> await(channel: ReceiveChannel<T>): Flow<T> = channel.receiveAsFlow()

  @JvmStatic
  fun <T> receiveAsFlow(channel: ReceiveChannel<T>): Flow<T> = channel.receiveAsFlow()

  /** MutableStateFlow(value), under the name the app's code gives what it returns. */
  @JvmStatic
  fun <T> create(value: T): flow.MutableStateFlow<T> = flow.MutableStateFlow(MutableStateFlow(value))

  @JvmStatic
  fun <T> mutableStateFlow(value: T): flow.MutableStateFlow<T> = flow.MutableStateFlow(MutableStateFlow(value))

  @JvmStatic
  fun <T> createState(value: T): MutableStateFlow<T> = MutableStateFlow(value)

  @JvmStatic
  fun <T> stateOf(value: T): MutableStateFlow<T> = MutableStateFlow(value)

  /** flow.stateIn(scope, started, initialValue), read-only. */
  @JvmStatic
  fun <T> stateIn(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, initialValue: T): StateFlowHolder<T> =
    StateFlowHolder(flow.stateIn(scope, started, initialValue))
}

/** kotlinx.coroutines' SharingStarted, as the app's code makes it. */
object SharingPolicy {
  /** SharingStarted.WhileSubscribed(stopTimeoutMillis), called with the defaults mask first. */
  @JvmStatic
  fun whileSubscribed(mask: Int, stopTimeoutMillis: Long): SharingStarted = SharingStarted.WhileSubscribed(stopTimeoutMillis)

  /** SharingStarted.Eagerly: sharing starts at once and never stops. */
  @JvmField
  val EAGERLY: SharingStarted = SharingStarted.Eagerly
}
