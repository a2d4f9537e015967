// Kept name for an analytics SDK's queue of events, as the merged holder's event reporter fills it; the service is not rebuilt: the events stay in the queue until it is flushed, and go nowhere.
package app.analytics

class EventQueue {
  @JvmField
  val events = mutableListOf<Any>()

  /** Adds [event] (with its [extras], if any) to the queue. */
  fun enqueue(event: Any, extras: Map<String, Any?>?) {
    events += event
  }

  /** Empties the queue. */
  fun flush() {
    events.clear()
  }
}
