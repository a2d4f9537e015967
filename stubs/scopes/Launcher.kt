// Kept names for kotlinx.coroutines' launch with defaults (launch$default) as the app's Java code calls it; hands on to launcher.CoroutineLauncher.
package scopes

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

object Launcher {
  @JvmStatic
  fun launch(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
    launcher.CoroutineLauncher.launch(scope, context, start, block, mask)
}

object CoroutineLauncher {
  @JvmStatic
  fun launch(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
    launcher.CoroutineLauncher.launch(scope, context, start, block, mask)
}
