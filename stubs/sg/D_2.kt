// Keeps the names under which the app's Java code calls kotlinx.coroutines' builders: A = launch with defaults (launch$default), b = CoroutineScope(context).
package sg

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import launcher.CoroutineLauncher
import kotlin.coroutines.CoroutineContext

object D_2 {
  @JvmStatic
  fun A(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
    CoroutineLauncher.launch(scope, context, start, block, mask)

  @JvmStatic
  fun b(context: CoroutineContext): CoroutineScope = CoroutineLauncher.createScope(context)
}
