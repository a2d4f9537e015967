package settings

/** A setting's stored text, read by the value lambdas. */
class TimestampValue(@JvmField val value: String)
