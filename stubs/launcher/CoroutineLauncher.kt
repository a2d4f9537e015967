// Keeps the names that the app's Java code calls for kotlinx.coroutines' launch with defaults (launch$default), SupervisorJob() and CoroutineScope(context), which Java can't call by their real names.
package launcher

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object CoroutineLauncher {
  /** The arguments of launch$default: mask bit 1 leaves the context empty, bit 2 starts by default. */
  @JvmStatic
  fun launch(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
    scope.launch(
      if (mask and 1 != 0) EmptyCoroutineContext else context!!,
      if (mask and 2 != 0) CoroutineStart.DEFAULT else CoroutineStart.entries[start],
      block,
    )

  /** SupervisorJob() with no parent. */
  @JvmStatic
  fun supervisorJob(): CompletableJob = SupervisorJob()

  /** CoroutineScope(context). */
  @JvmStatic
  fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}
