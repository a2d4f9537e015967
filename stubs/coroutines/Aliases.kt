// Kept names for kotlinx.coroutines' Job and CoroutineScope, and launch with its defaults, as the shrunk code of the merged handler names them.
package coroutines

import kotlin.coroutines.CoroutineContext

typealias Job = kotlinx.coroutines.Job

typealias Scope = kotlinx.coroutines.CoroutineScope

object Launchers {
  /** launch(context, start) with [block] (a compiled suspend block on the scope); the mask gives defaults. */
  @JvmStatic
  fun launch(scope: kotlinx.coroutines.CoroutineScope, context: CoroutineContext?, start: Int, block: Any, mask: Int): kotlinx.coroutines.Job =
    @Suppress("UNCHECKED_CAST")
    launcher.CoroutineLauncher.launch(scope, context, start, block as suspend kotlinx.coroutines.CoroutineScope.() -> Unit, mask)
}
