package app.actions

/** An action of [kind] on the vehicles picked for a group ride, with what it concerns. */
class SelectionAction(@JvmField val kind: Int, @JvmField val payload: Any?)

/** The action of [kind] with [payload], under the name that the map's actions build it by. */
fun ActionCallback(kind: Int, payload: Any?): SelectionAction = SelectionAction(kind, payload)
