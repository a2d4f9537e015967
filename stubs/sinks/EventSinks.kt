// Stand-ins for an event of an analytics pipeline and its handler (EventHandler: handles each event; the merged dispatcher hands one event to two handlers).
package sinks

class Event(@JvmField val name: String, @JvmField val params: Map<String, Any?>)

fun interface EventHandler {
  fun handle(event: Event)
}
