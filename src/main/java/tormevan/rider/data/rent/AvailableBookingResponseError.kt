package tormevan.rider.data.rent

import errors.ApiError
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import tormevan.rider.data.user.Fleet

/**
 * All fields are optional. Implementing ApiError lets this body be used wherever an ApiError is
 * expected.
 */
@JsonClass(generateAdapter = true)
data class AvailableBookingResponseError(
    @Json(name = "rental_fleets")
    val rentalFleets: List<Fleet>? = null,

    @Json(name = "message_title")
    val messageTitle: String? = null,

    @Json(name = "message")
    val message: String? = null,

    @Json(name = "action")
    val action: String? = null
) : ApiError
