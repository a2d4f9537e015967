// Keeps the names that the app's Java code gives kotlinx.coroutines' StateFlowImpl (MutableStateFlow) and SharingStarted.
package flow

import kotlinx.coroutines.flow.SharingStarted

/** kotlinx's StateFlowImpl under the other name the app's Java code gives it. */
class MutableStateFlow<T>(flow: kotlinx.coroutines.flow.MutableStateFlow<T>) : StateFlowImpl<T>(flow), flows.SettingsFlow<T>

/** SharingStarted's factories with the defaults mask of the compiled calls. */
object SharingStarts {
  /** WhileSubscribed(stopTimeoutMillis); the mask leaves replayExpirationMillis at its default. */
  @JvmStatic
  fun whileSubscribed(@Suppress("UNUSED_PARAMETER") mask: Int, stopTimeoutMillis: Long): SharingStarted =
    SharingStarted.WhileSubscribed(stopTimeoutMillis)
}
