package settings

/**
 * The device's settings as the location permission info shows them: [isDurationReady] is whether
 * the info about a partial (approximate) location permission is shown.
 */
data class TimestampValue(@JvmField val isDurationReady: Boolean)
