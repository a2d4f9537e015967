package tormevan.rider.data.vehicle

import com.squareup.moshi.Json

/** The answer to a ride's rating: status 1 when the rating was taken. */
data class WelnoTiaResponse(
    @Json(name = "status") val status: Int,
)
