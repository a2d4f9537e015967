package app.taxi.callbacks

/** What the scheduled-rides sheet hands to the home screen: the id of the next scheduled ride, or null when none is left. */
data class ScheduledRidesResult(@JvmField val value: String?)
