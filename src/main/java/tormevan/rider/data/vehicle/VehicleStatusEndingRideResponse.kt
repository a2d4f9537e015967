package tormevan.rider.data.vehicle

import com.squareup.moshi.Json

/**
 * The backend's answer to ending a ride where the rider is: [status] "RIDE_ENDED" once it has
 * ended; otherwise, with [endRideRequired], the end-ride screen is to be shown for [vehicle] with
 * [items] to check (in place of the current screen when [openInPlace]), or else [message] tells why
 * it can't end.
 */
data class VehicleStatusEndingRideResponse(
    @Json(name = "status") val status: String?,
    @Json(name = "message") val message: String?,
    @Json(name = "vehicle") val vehicle: Vehicle?,
    @Json(name = "end_ride_required") val endRideRequired: Boolean?,
    @Json(name = "items") val items: List<String>?,
    @Json(name = "open_in_place") val openInPlace: Boolean?,
)
