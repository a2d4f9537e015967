package app.endride

/** Handed to the home route when the ride on vehicle [vehicleId] of [flow] ("SHARING") has ended. */
data class EndRideNavigationResult(
    @JvmField val vehicleId: Int,
    @JvmField val flow: String,
)
