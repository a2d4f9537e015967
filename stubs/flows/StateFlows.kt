// Stands in for kotlinx.coroutines' ReadonlyStateFlow (internal to kotlinx) under the name the app's code of this package gives it.
package flows

import kotlinx.coroutines.flow.StateFlow

/** [flow] as a read-only StateFlow; [state] is the flow it reads. */
class StateFlowHolder<T>(@JvmField val flow: StateFlow<T>) : StateFlow<T> by flow {
  @JvmField
  val state: StateFlow<T> = flow
}
