// Stands in for kotlinx.coroutines' ReadonlyStateFlow (internal to kotlinx: what asStateFlow() returns) under the name the app's code gives it.
package flow

import kotlinx.coroutines.flow.StateFlow

/** [flow] as a read-only StateFlow. */
class StateFlowHolder<T>(@JvmField val flow: StateFlow<T>) : StateFlow<T> by flow
