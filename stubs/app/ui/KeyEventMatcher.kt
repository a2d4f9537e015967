// Keeps the name under which the merged callbacks compare Compose's key event types.
package app.ui

object KeyEventMatcher {
    fun sameType(type: Int, other: Int): Boolean = type == other
}
