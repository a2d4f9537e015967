// Kept name for kotlinx.coroutines' builders as the shrunk code calls them: A = launch with its defaults mask, b = CoroutineScope(context).
package sg

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object D_2 {
  /**
   * launch(context, start, block) as compiled callers pass it: bit 1 of mask leaves context to its
   * default, bit 2 start; block is the suspend block in its compiled form (scope, continuation).
   */
  @JvmStatic
  fun A(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: Function2<*, *, *>, mask: Int): Job {
    @Suppress("UNCHECKED_CAST")
    val body = block as suspend CoroutineScope.() -> Unit
    return scope.launch(
      if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
      if (mask and 2 != 0) CoroutineStart.DEFAULT else CoroutineStart.entries[start],
      body,
    )
  }

  /** [A] for a block written as a Kotlin suspend lambda. */
  @JvmName("launchBlock")
  fun A(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
    launcher.CoroutineLauncher.launch(scope, context, start, block, mask)

  @JvmStatic
  fun b(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}
