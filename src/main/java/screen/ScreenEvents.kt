package screen

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

/** A screen's one-time events, in the order they are posted. */
class ScreenEvents {
    private val channel = Channel<Any?>(Channel.UNLIMITED)

    /** The events, each to one collector. */
    val events = channel.receiveAsFlow()

    fun post(event: Any?) {
        channel.trySend(event)
    }
}
