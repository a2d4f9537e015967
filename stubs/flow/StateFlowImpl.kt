// Stands in for kotlinx.coroutines' StateFlowImpl (internal to kotlinx: what MutableStateFlow() returns) under the name the app's code gives it, with the member the app's code calls on it.
package flow

import kotlinx.coroutines.flow.MutableStateFlow

/** [state] under StateFlowImpl's name. */
open class StateFlowImpl<T>(private val state: MutableStateFlow<T>) : MutableStateFlow<T> by state {
  /** StateFlowImpl.updateState: sets [value] when [expected] is null, else only while the value is [expected]. */
  fun updateState(expected: Any?, value: T): Boolean =
    if (expected == null) {
      state.value = value
      true
    } else {
      @Suppress("UNCHECKED_CAST")
      state.compareAndSet(expected as T, value)
    }
}

/** SharingStarted's factories under the names the app's code calls. */
object SharingPolicies {
  /** SharingStarted.WhileSubscribed(stopTimeoutMillis), the replay expiration left to its default (mask 2). */
  @JvmStatic
  @Suppress("UNUSED_PARAMETER")
  fun whileSubscribed(mask: Int, stopTimeoutMillis: Long): kotlinx.coroutines.flow.SharingStarted =
    kotlinx.coroutines.flow.SharingStarted.WhileSubscribed(stopTimeoutMillis)
}
