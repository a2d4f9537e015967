/*
 * Request body carrying an event name and the user's longitude and latitude, all three required.
 */
package tormevan.rider.data.taxi

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaxiGetStatusBody(
    @Json(name = "event") val event: String,
    @Json(name = "user_longitude") val userLongitude: Double,
    @Json(name = "user_latitude") val userLatitude: Double,
)
