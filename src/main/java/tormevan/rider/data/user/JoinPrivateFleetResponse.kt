package tormevan.rider.data.user

import com.squareup.moshi.Json

/** The backend's answer to a fleet access code. */
sealed class JoinPrivateFleetResponse

/** The code let the rider in: [message] to show, and the fleets joined (null: none returned). */
data class JoinPrivateFleetResponseSuccess(
    @Json(name = "message") val message: String?,
    @Json(name = "fleets") val fleets: List<Fleet>? = null,
) : JoinPrivateFleetResponse()

/** The code was refused, for the reason in [message]. */
data class JoinPrivateFleetResponseError(
    @Json(name = "message") val message: String?,
) : JoinPrivateFleetResponse()
