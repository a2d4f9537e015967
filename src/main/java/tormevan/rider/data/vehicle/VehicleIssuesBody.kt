/*
 * Request body that carries one vehicle id under the JSON key vehicle_id.
 */
package tormevan.rider.data.vehicle

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class VehicleIssuesBody(
    @Json(name = "vehicle_id") val vehicleId: Int
)
