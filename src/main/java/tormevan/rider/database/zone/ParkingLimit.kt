/*
 * Holds a vehicle type and a spot count under the JSON keys vehicle_type and spots, and can be
 * serialized.
 */
package tormevan.rider.database.zone

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class ParkingLimit(
    @Json(name = "vehicle_type")
    val vehicleType: String,
    @Json(name = "spots")
    val spots: Int,
): Serializable
