// Kept name for kotlinx.coroutines' launch with its defaults, as the shrunk code of the merged handler names it.
package coroutines

import kotlin.coroutines.CoroutineContext

object Launchers {
  /** launch(context, start) with [block] (a compiled suspend block on the scope); the mask gives defaults. */
  @JvmStatic
  fun launch(scope: kotlinx.coroutines.CoroutineScope, context: CoroutineContext?, start: Int, block: Any, mask: Int): kotlinx.coroutines.Job =
    @Suppress("UNCHECKED_CAST")
    launcher.CoroutineLauncher.launch(scope, context, start, block as suspend kotlinx.coroutines.CoroutineScope.() -> Unit, mask)
}
