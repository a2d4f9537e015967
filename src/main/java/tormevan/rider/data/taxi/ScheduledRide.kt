/*
 * Ride entry that Moshi maps from snake_case JSON keys; only comment may be absent, and it then
 * defaults to null.
 */
package tormevan.rider.data.taxi

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScheduledRide(
    @Json(name = "ride_id") val rideId: Int,
    @Json(name = "start_place_title") val startPlace: String,
    @Json(name = "end_place_title") val endPlace: String,
    @Json(name = "scheduled_date_info") val dateInfo: String,
    @Json(name = "comment") val comment: String? = null
)
