package app.events

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

/** An event that a screen hands to its view model's channel. */
class ChannelEvent(val name: String)

/** A channel of events that the screen sends without waiting and the view model collects from [flow]. */
class ChannelSink {
    private val channel = Channel<ChannelEvent>(Channel.UNLIMITED)

    val flow = channel.receiveAsFlow()

    fun send(value: ChannelEvent) {
        channel.trySend(value)
    }
}
