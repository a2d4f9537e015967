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
) : ApiError {
    /** The rental fleets that the rider has to join before booking. */
    val fleets: List<Fleet>? get() = rentalFleets

    /** The title of the message. */
    val title: String? get() = messageTitle
}
