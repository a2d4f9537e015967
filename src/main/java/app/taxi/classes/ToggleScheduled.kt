package app.taxi.classes

/** The request sheet's schedule switched: to a ride booked for later when [scheduled], else now. */
data class ToggleScheduled(val scheduled: Boolean)
