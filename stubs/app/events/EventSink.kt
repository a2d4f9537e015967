// Kept names for a library's sink of events and its adapter (kind 0), which the merged holder (kind 7) keeps beside a callback host; nothing in the app sends to them.
package app.events

fun interface EventSink {
  fun send(event: Any?)
}
