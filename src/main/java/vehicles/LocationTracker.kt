package vehicles

/**
 * Where the sharing map last asked for vehicles from: the rider's position (null when unknown), its
 * time in seconds, how many vehicles were free around it, and the rider's identifier.
 */
class LocationTracker(
    val longitude: Double?,
    val latitude: Double?,
    val timeSeconds: Int,
    val vehicleCount: Int,
    val identifier: String,
)
