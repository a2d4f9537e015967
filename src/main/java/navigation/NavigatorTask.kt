package navigation

import app.navigation2.Navigator
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/** Waits until navigator has a controller to carry out its commands. */
class NavigatorTask(
  private val navigator: Navigator,
  completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    navigator.readyState.first { it == true }
  }
}
