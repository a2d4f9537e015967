package app.ui.systembars

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Effect body of LifecycleEffectKeyed: runs action each time the lifecycle is started, and cancels
 * it when the lifecycle stops.
 */
class LifecycleKeyedLambda(
  val keyState: BaseViewModel,
  val lifecycle: Lifecycle,
  val action: suspend CoroutineScope.() -> Unit,
  completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, action)
}
