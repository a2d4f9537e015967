// Kept name for Compose runtime's CompositionScopedCoroutineScopeCanceller, rememberCoroutineScope's remembered holder: a = the composition's coroutine scope, cancelled when the composition forgets it.
package L0

import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class y_2(@JvmField val a: CoroutineScope) : RememberObserver {
  override fun onRemembered() {}

  override fun onForgotten() {
    a.cancel()
  }

  override fun onAbandoned() {
    a.cancel()
  }
}
