// Stands in for kotlinx.coroutines' StateFlowImpl (internal to kotlinx: what MutableStateFlow() returns) under the name the app's code gives it, with its updateState under the names the code calls.
package app.flow

import kotlinx.coroutines.flow.MutableStateFlow

/** MutableStateFlow([initial]). */
class MutableStateHolder<T>(initial: T) : MutableStateFlow<T> by MutableStateFlow(initial) {
  /** updateState: sets [value] when [expected] is null, else only while the value is [expected]. */
  fun updateState(expected: Any?, value: T): Boolean =
    if (expected == null) {
      this.value = value
      true
    } else {
      @Suppress("UNCHECKED_CAST")
      compareAndSet(expected as T, value)
    }

  /** [updateState] under its other name. */
  fun update(expected: Any?, value: T): Boolean = updateState(expected, value)

  /** setValue. */
  fun update(value: T) {
    this.value = value
  }
}
