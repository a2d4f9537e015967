// Keeps the name that the app's Java composables give Compose runtime's remembered holder of rememberCoroutineScope's scope (CompositionScopedCoroutineScopeCanceller): scope is cancelled when the composition forgets it.
package runtime

import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class CoroutineScopeHolder(@JvmField val scope: CoroutineScope) : RememberObserver {
  override fun onRemembered() {}

  override fun onForgotten() {
    scope.cancel()
  }

  override fun onAbandoned() {
    scope.cancel()
  }
}
