package tormevan.rider.data.taxi

import com.squareup.moshi.Json
import taxi.RequestRideError

/**
 * The error body of the ride request. Both fields default to null, so an empty object parses.
 */
data class TaxiRequestRideResponseError(
    @Json(name = "message_title") val messageTitle: String? = null,
    @Json(name = "message") val message: String? = null,
): RequestRideError
