// Kept name for kotlinx.coroutines' MutableStateFlow (its implementation, StateFlowImpl, which the shrunk Kotlin code names vg.Q0_2) as the app's code makes and sets it: updateState(expected, value) (also as update, and p) and update(value) (also as o).
package flows

import kotlinx.coroutines.flow.MutableStateFlow as StateFlowOf

/** A MutableStateFlow starting at [initial]. */
class MutableStateFlow<T>(initial: T) : vg.Q0_2<T>(StateFlowOf(initial)), SettingsFlow<T> {
  /** StateFlowImpl.updateState: sets [value] when [expected] is null, else only while the value is [expected]. */
  fun updateState(expected: Any?, value: T): Boolean = p(expected, value)

  /** [updateState] under the name that other code of the app calls. */
  fun update(expected: Any?, value: T): Boolean = p(expected, value)

  /** Sets the value (StateFlowKt.update with a value rather than a function). */
  fun update(value: T) = o(value)
}
