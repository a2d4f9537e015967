package tormevan.rider.data.taxi

import com.squareup.moshi.Json
import taxi.TaxiRideResult

/**
 * The error body of the taxi ride calls. Both fields default to null, so an empty object parses.
 */
data class TaxiRideResponseError(
    @Json(name = "message_title") val messageTitle: String? = null,
    @Json(name = "message") val message: String? = null,
): TaxiRideResult
