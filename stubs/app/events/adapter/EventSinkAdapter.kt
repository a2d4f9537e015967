// Kept name for the adapter (kind 0) that hands a library's events on to a sink, as the merged holder (kind 7) keeps it.
package app.events.adapter

import app.events.EventSink

class EventSinkAdapter(private val kind: Int, private val sink: EventSink) {
  fun send(event: Any?) {
    sink.send(event)
  }
}
