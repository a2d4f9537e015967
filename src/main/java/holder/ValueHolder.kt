package holder

/** A held value, as the merged navigation lambda's mode 6 reads it from a pair's first half. */
class ValueHolder(@JvmField val value: Any?)
