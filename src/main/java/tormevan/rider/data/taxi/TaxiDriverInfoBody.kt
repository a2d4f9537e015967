/*
 * Request body identifying a ride by its required integer ride_id.
 */
package tormevan.rider.data.taxi

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaxiDriverInfoBody(
    @Json(name = "ride_id") val rideId: Int,
)
