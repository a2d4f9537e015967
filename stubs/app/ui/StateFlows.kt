// Kept name for kotlinx.coroutines' MutableStateFlow factory, as the merged holder starts the state beside its events.
package app.ui

import kotlinx.coroutines.flow.MutableStateFlow

object StateFlows {
  @JvmStatic
  fun mutable(initial: Any?): MutableStateFlow<Any?> = MutableStateFlow(initial)
}
