package tormevan.rider.data.vehicle

import com.squareup.moshi.Json
import vehicles.VehicleRingResponse

/** The vehicle rang; [isWorking] tells whether it answered as working. */
data class VehicleRingResponseSuccess(
    @Json(name = "is_working") @JvmField val isWorking: Boolean?,
) : VehicleRingResponse

/** The vehicle could not be rung: why, as [title] and [message], and whether it is working. */
data class VehicleRingResponseError(
    @Json(name = "is_working") @JvmField val isWorking: Boolean?,
    @Json(name = "title") @JvmField val title: String?,
    @Json(name = "message") @JvmField val message: String?,
) : VehicleRingResponse
