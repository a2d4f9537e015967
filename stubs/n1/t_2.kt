// Kept name for a merged effect of Stripe's screens (a payment service's UI, not rebuilt): kind 11 hands the lifecycle events of the screen's owner to the bank payment's wait (td.y_2) until the screen leaves.
package n1

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class t_2(private val kind: Int, private val viewModel: Any?, private val owner: Any?) : (DisposableEffectScope) -> DisposableEffectResult {
  override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
    val lifecycle = (owner as LifecycleOwner).lifecycle
    val observer = LifecycleEventObserver { _, event -> (viewModel as td.y_2).onLifecycleEvent(event) }
    lifecycle.addObserver(observer)
    return scope.onDispose { lifecycle.removeObserver(observer) }
  }
}
