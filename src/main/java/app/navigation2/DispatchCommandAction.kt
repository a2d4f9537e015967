package app.navigation2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Sends one command into the navigator's command channel, waiting while the channel is full.
 */
class DispatchCommandAction(
  val navigator: Navigator,
  val command: NavigationEventBase,
  completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    navigator.commandChannel.send(command)
  }
}
