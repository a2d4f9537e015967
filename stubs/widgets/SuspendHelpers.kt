// Keeps the name of the suspend helper whose compiled state the toolkit's ResultContinuation is: it collects a flow until its first value.
package widgets

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

object SuspendHelpers {
  /** Waits for the first value of [flow] and hands it to [action]; without a flow it returns at once. */
  @JvmStatic
  suspend fun collectOnce(flow: Flow<Any?>?, action: (suspend (Any?) -> Unit)?) {
    val value = flow?.first() ?: return
    action?.invoke(value)
  }
}
