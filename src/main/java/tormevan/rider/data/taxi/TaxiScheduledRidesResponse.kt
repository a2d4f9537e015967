package tormevan.rider.data.taxi

import com.squareup.moshi.Json

/**
 * The rider's scheduled taxi rides, and the ride the home screen shows as the next one (null when
 * there is none). A call that failed has no rides, only its message.
 */
data class TaxiScheduledRidesResponse(
    @Json(name = "rides") val rides: List<ScheduledRide>? = null,
    @Json(name = "scheduled_ride_id") @JvmField val scheduledRideId: String? = null,
    @Json(name = "message") val message: String? = null,
)
