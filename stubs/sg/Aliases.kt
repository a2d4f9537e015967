// Kept names for kotlinx.coroutines as the shrunk Kotlin code calls it: B0_2 is Job, B_2 is CoroutineScope, D_2.A is launch with defaults.
package sg

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

typealias B0_2 = Job

typealias B_2 = CoroutineScope

object D_2 {
  /** launch$default: mask bit 1 leaves the context empty, bit 2 starts by default. */
  fun A(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
    launcher.CoroutineLauncher.launch(scope, context, start, block, mask)
}
