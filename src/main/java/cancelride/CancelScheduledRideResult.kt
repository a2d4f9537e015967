package cancelride

/** What the cancel dialog hands to the home screen: the next scheduled ride's info after the cancel, or null when none is left. */
data class CancelScheduledRideResult(@JvmField val value: String?)
