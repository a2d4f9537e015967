// Stands in for kotlinx.coroutines' ReadonlyStateFlow (internal to kotlinx) and MutableStateFlow's constructor under the names the app's code of this package gives them.
package flows

import kotlinx.coroutines.flow.StateFlow

/** [flow] as a read-only StateFlow; [state] is the flow it reads. */
class StateFlowHolder<T>(@JvmField val flow: StateFlow<T>) : StateFlow<T> by flow {
  @JvmField
  val state: StateFlow<T> = flow
}

object StateFlows {
  /** A state flow that stays at [value]. */
  @JvmStatic
  fun <T> stateOf(value: T): StateFlow<T> = kotlinx.coroutines.flow.MutableStateFlow(value)
}
