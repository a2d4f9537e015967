// Kept name for kotlinx.coroutines' StateFlowImpl.updateState, which setting a MutableStateFlow's value compiles to in the car list's code.
package app.carlist

import kotlinx.coroutines.flow.MutableStateFlow

/** Sets the flow's value to [newState]; the compiled setter passes no expected state (null). */
fun <T> MutableStateFlow<T>.updateState(expectedState: Any?, newState: T): Boolean {
  if (expectedState != null && expectedState != value) return false
  value = newState
  return true
}
