package app.compose.lambdas

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

/** Events that a screen sends its collector, each to one collector. */
class EventSource {
    private val channel = Channel<Any>(Channel.BUFFERED)

    val events = channel.receiveAsFlow()

    suspend fun emit(event: Any) {
        channel.send(event)
    }
}
