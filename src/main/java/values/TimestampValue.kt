package values

/** A value with the time it was taken, as the route matcher's merged lambda reads it (cases 20 to 22). */
class TimestampValue(@JvmField val timestamp: Long, @JvmField val value: Any?)
