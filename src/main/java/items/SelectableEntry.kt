package items

/** An entry of a selection section: its label, and the value a pick hands on. */
class SelectableEntry(val label: String, val value: String)
