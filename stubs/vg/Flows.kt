// Stands in for kotlinx.coroutines' flow classes that the shrunk code names under kept names: the StateFlow implementation (Q0_2), its read-only view (x0_2), a channel as a flow (e_2), combine of two flows (r0_2) and the flow functions' facade (D0_2: MutableStateFlow, receiveAsFlow, distinctUntilChanged, first and a flow collected again on a trigger); several of them internal to kotlinx.
package vg

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.receiveAsFlow

/** StateFlowImpl (what MutableStateFlow() returns): [state], with its members under their kept names. */
open class Q0_2<T>(private val state: MutableStateFlow<T>) : MutableStateFlow<T> by state {
  /** updateState: sets [value] when [expected] is null, else only while the value is [expected]. */
  fun p(expected: Any?, value: T): Boolean =
    if (expected == null) {
      state.value = value
      true
    } else {
      @Suppress("UNCHECKED_CAST")
      state.compareAndSet(expected as T, value)
    }

  /** setValue. */
  fun o(value: T) {
    state.value = value
  }
}

/** ReadonlyStateFlow (what asStateFlow() returns): [a] as a read-only StateFlow. */
class x0_2<T>(@JvmField val a: StateFlow<T>) : StateFlow<T> by a

/** ChannelAsFlow (what receiveAsFlow() returns): the values of a channel, each to one collector. */
class e_2<T>(flow: Flow<T>) : Flow<T> by flow

/** combine(first, second, transform), where transform is a compiled suspend function of the two values. */
class r0_2(first: Flow<*>, second: Flow<*>, transform: Function3<*, *, *, *>) :
  Flow<Any?> by combine(first, second, { a: Any?, b: Any? ->
    @Suppress("UNCHECKED_CAST")
    (transform as suspend (Any?, Any?) -> Any?)(a, b)
  })

/** The flow functions' facade. */
object D0_2 {
  /** MutableStateFlow(value). */
  @JvmStatic
  fun <T> c(value: T): flows.MutableStateFlow<T> = flows.MutableStateFlow(value)

  /** [source], collected again each time [trigger] emits. */
  @JvmStatic
  @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
  fun <T> A(source: Flow<T>, trigger: Flow<*>): Flow<T> =
    kotlinx.coroutines.flow.merge(kotlinx.coroutines.flow.flowOf(Unit), trigger).flatMapLatest { source }

  /** The flow without values that repeat the one before (the defaults that [mask] gives). */
  @JvmStatic
  @Suppress("UNUSED_PARAMETER")
  fun <T> C(flow: Flow<T>, areEquivalent: Any?, mask: Int): Flow<T> = flow.distinctUntilChanged()

  /** first(flow) in its compiled form: the flow's first value, with the caller's continuation. */
  @JvmStatic
  fun t(flow: Flow<*>, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
    val first: suspend () -> Any? = { flow.first() }
    return first.startCoroutineUninterceptedOrReturn(continuation)
  }

  /**
   * catchImpl: collects [flow] into [collector] and returns the failure of the flow itself, or
   * null when it completes; a failure of the collector, or a cancellation, is thrown on.
   */
  @JvmStatic
  suspend fun i(flow: Flow<Any?>, collector: kotlinx.coroutines.flow.FlowCollector<Any?>): Throwable? {
    var fromDownstream: Throwable? = null
    try {
      flow.collect { value ->
        try {
          collector.emit(value)
        } catch (e: Throwable) {
          fromDownstream = e
          throw e
        }
      }
    } catch (e: Throwable) {
      if (e === fromDownstream || e is kotlin.coroutines.cancellation.CancellationException) throw e
      return e
    }
    return null
  }

  /** channel.receiveAsFlow(). */
  @JvmStatic
  fun <T> B(channel: ReceiveChannel<T>): e_2<T> = e_2(channel.receiveAsFlow())
}
