package records

/** An entry that a text is recorded for. */
data class RecordEntry(val id: String)
