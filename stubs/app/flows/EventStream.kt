// Kept names for a kotlinx.coroutines flow of events with a state beside it (the flow's channel of events and the stream that hands both out), as the merged holder (kind 18) keeps them.
package app.flows

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

/** Events, each handed to the collectors there are when it is sent. */
class EventChannel {
  private val events = MutableSharedFlow<Any?>(extraBufferCapacity = 64)

  suspend fun send(event: Any?) {
    events.emit(event)
  }

  /** Hands each event to [collector], until the collecting is cancelled. */
  suspend fun subscribe(collector: FlowCollector<Any?>): Any? = events.collect(collector)
}

interface EventStream {
  suspend fun collect(collector: FlowCollector<Any?>): Any?

  fun state(): StateFlow<Any?>
}
