package labels

/** The key of a value that can be selected. */
data class ValueKey(val key: String?)
