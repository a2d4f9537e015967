package tormevan.rider.data.taxi

/** A stop of a taxi ride: its place ([coordinates]). */
data class RidePlace(val coordinates: Place)
