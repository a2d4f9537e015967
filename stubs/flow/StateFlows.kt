// Keeps the names that the app's Java code gives kotlinx.coroutines' StateFlow views (StateFlowHolder: a read-only StateFlow, as asStateFlow makes it), MutableStateFlow and SharingStarted.
package flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow

/** A read-only view of [flow]. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class StateFlowHolder<T>(private val flow: StateFlow<T>) : StateFlow<T> by flow

/** kotlinx's MutableStateFlow, under the name the app's Java code gives it. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class MutableStateFlow<T>(private val flow: kotlinx.coroutines.flow.MutableStateFlow<T>) :
  kotlinx.coroutines.flow.MutableStateFlow<T> by flow

/** SharingStarted's factories with the defaults mask of the compiled calls. */
object SharingStarts {
  /** WhileSubscribed(stopTimeoutMillis); the mask leaves replayExpirationMillis at its default. */
  @JvmStatic
  fun whileSubscribed(@Suppress("UNUSED_PARAMETER") mask: Int, stopTimeoutMillis: Long): SharingStarted =
    SharingStarted.WhileSubscribed(stopTimeoutMillis)
}
