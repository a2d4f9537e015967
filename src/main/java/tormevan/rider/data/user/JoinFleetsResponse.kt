package tormevan.rider.data.user

import com.squareup.moshi.Json
import tormevan.rider.data.vehicle.Vehicle

/** The backend's answer to joining fleets: every fleet the rider is in, and their vehicles on the map. */
data class JoinFleetsResponse(
    @Json(name = "fleets") val fleets: List<Fleet> = emptyList(),
    @Json(name = "vehicles") val vehicles: List<Vehicle> = emptyList(),
)
