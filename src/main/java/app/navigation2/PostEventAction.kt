package app.navigation2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Sends one message into the bus's channel, waiting while the channel is full.
 */
class PostEventAction(
  val bus: EventBus,
  val message: MessageCommand,
  completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    bus.eventChannel.send(message)
  }
}
