// Keeps the names that the app's Java code gives kotlinx.coroutines' launch with defaults and CoroutineScope(context).
package concurrent

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

object CoroutineLauncher {
  @JvmStatic
  fun launch(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
    launcher.CoroutineLauncher.launch(scope, context, start, block, mask)

  /** CoroutineScope(context): a scope of a coroutine's own context. */
  @JvmStatic
  fun scopeOf(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}
