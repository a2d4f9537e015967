// Stand-ins for an event of a state and the node that handles it before its optional callback (not identified), as the merged actions name them.
package events

class StateEvent(@JvmField val value: Any?)

class EventNode(@JvmField var onEvent: ((StateEvent?) -> Unit)? = null) {
  /** The events it handled, last one last. */
  @JvmField val handled = ArrayList<StateEvent?>()

  fun dispatch(event: StateEvent?) {
    handled.add(event)
  }
}
