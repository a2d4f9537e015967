package settings

/**
 * A setting as the app reads it: [isDurationReady] is whether the info about a partial
 * (approximate) location permission is shown; [value] is the setting's stored text, read by the
 * value lambdas.
 */
data class TimestampValue(@JvmField val isDurationReady: Boolean, @JvmField val value: String = "")
