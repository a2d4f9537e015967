// Keeps the name under which the merged ParcelHolder runs a block in its own coroutine scope (coroutineScope).
package launching

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

object CoroutineLauncher {
  suspend fun runScoped(block: suspend CoroutineScope.() -> Unit) = coroutineScope(block)
}
