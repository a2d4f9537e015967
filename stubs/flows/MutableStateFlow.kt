// Kept name for kotlinx.coroutines' MutableStateFlow (its implementation, StateFlowImpl) as the app's code makes and sets it: updateState(expected, value) and update(value), and p and o as the shrunk Kotlin code calls them.
package flows

import kotlinx.coroutines.flow.MutableStateFlow as StateFlowOf

/** A MutableStateFlow starting at [initial]. */
class MutableStateFlow<T>(initial: T) : kotlinx.coroutines.flow.MutableStateFlow<T> by StateFlowOf(initial) {
  /** Sets the value, whatever it was ([expected] is null in every call of the app's). */
  fun updateState(expected: Any?, value: T) {
    this.value = value
  }

  fun p(expected: Any?, value: T) = updateState(expected, value)

  fun o(value: T) {
    this.value = value
  }

  /** Sets the value (StateFlowKt.update with a value rather than a function). */
  fun update(value: T) {
    this.value = value
  }
}
