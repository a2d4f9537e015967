// Stand-in for a pointer input event's callback as Compose's copied hit-test code passes it on (kept name).
package events

fun interface ActionCallback {
  fun invoke(): Any?
}
