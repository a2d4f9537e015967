/*
 * Moshi model with a required integer status and an optional scheduled_ride_info text that
 * defaults to null.
 */
package tormevan.rider.data.taxi

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaxiCancelScheduledRideResponse(
        @Json(name = "status") val status: Int,
        @Json(name = "scheduled_ride_info") val scheduledRideInfo: String? = null
)
