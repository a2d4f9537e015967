package tormevan.rider.data.taxi

import com.squareup.moshi.Json
import taxi.TaxiRideResult

/**
 * The error body of the taxi ride calls. Both fields default to null, so an empty object parses.
 */
data class TaxiRideResponseError(
    @Json(name = "message_title") val messageTitle: String? = null,
    @Json(name = "message") val message: String? = null,
    @Json(name = "status") val status: Int? = null,
): TaxiRideResult {
    /** The message the rider is shown, when the error has one. */
    val error: String? get() = message
}
