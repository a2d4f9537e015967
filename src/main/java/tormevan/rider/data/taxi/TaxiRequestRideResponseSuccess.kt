package tormevan.rider.data.taxi

import com.squareup.moshi.Json
import taxi.RequestRideError

/** A ride request the backend took: the ride, and whether it is booked for later. */
data class TaxiRequestRideResponseSuccess(
    @Json(name = "ride_id") val rideId: Int,
    @Json(name = "is_scheduled") val isScheduled: Boolean = false,
) : RequestRideError
