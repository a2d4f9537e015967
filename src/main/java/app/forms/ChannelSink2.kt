package app.forms

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

/** An event of a form: the field it comes from and its value. */
class FormEvent(val field: String, val value: String?)

/** A channel of form events that the form sends without waiting and its view model collects from [flow]. */
class ChannelSink2 {
    private val channel = Channel<FormEvent>(Channel.UNLIMITED)

    val flow = channel.receiveAsFlow()

    fun send(value: FormEvent) {
        channel.trySend(value)
    }
}
