package app.taxi.scheduled

/** What the cancel dialog hands back to the scheduled-rides sheet: the ride cancelled. */
data class CancelledRide(@JvmField val id: Int)
