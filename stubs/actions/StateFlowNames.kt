// Kept names for kotlinx.coroutines' StateFlowImpl members that the screen actions call on a MutableStateFlow: p = updateState, n = compareAndSet.
package actions

import kotlinx.coroutines.flow.MutableStateFlow

/** updateState: sets the value when [expected] is null, else only while the value is [expected]. */
fun <T> MutableStateFlow<T>.p(expected: Any?, value: T): Boolean =
  if (expected == null) {
    this.value = value
    true
  } else {
    @Suppress("UNCHECKED_CAST")
    compareAndSet(expected as T, value)
  }

/** compareAndSet. */
fun <T> MutableStateFlow<T>.n(expected: T, value: T): Boolean = compareAndSet(expected, value)
