// Stands in for kotlinx.coroutines' StateFlowImpl and ReadonlyStateFlow (internal to kotlinx) under the names the app's code of this package gives them, with StateFlowImpl's updateState as update.
package flows

import kotlinx.coroutines.flow.StateFlow

/** MutableStateFlow([initial]). */
class MutableStateFlow<T>(initial: T) : kotlinx.coroutines.flow.MutableStateFlow<T> by kotlinx.coroutines.flow.MutableStateFlow(initial) {
  /** updateState: sets [value] when [expected] is null, else only while the value is [expected]. */
  fun update(expected: Any?, value: T): Boolean =
    if (expected == null) {
      this.value = value
      true
    } else {
      @Suppress("UNCHECKED_CAST")
      compareAndSet(expected as T, value)
    }
}

/** [flow] as a read-only StateFlow; [state] is the flow it reads. */
class StateFlowHolder<T>(@JvmField val flow: StateFlow<T>) : StateFlow<T> by flow {
  val state: StateFlow<T> get() = flow
}
