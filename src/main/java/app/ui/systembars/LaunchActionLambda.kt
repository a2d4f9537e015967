package app.ui.systembars

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * Coroutine of BaseViewModel.runAction: waits delayMillis when it is given, then applies action to
 * the view model's state.
 */
class LaunchActionLambda(
  val delayMillis: Long?,
  val viewModel: BaseViewModel,
  val action: (Any?) -> Any?,
  completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    delayMillis?.let { delay(it) }
    viewModel.createStateHolder().execute(action)
  }
}
