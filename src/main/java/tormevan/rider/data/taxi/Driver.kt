/*
 * Describes a driver and vehicle as the JSON delivers them: name, plate, model, colour hex, phone,
 * map coordinates and two image URLs. Every field is required and non-null, and several property
 * names differ from their keys.
 */
package tormevan.rider.data.taxi

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import tormevan.core.data.map.Coordinates

@JsonClass(generateAdapter = true)
data class Driver(
    @Json(name = "name")
    val name: String,
    @Json(name = "vehicle_nr")
    val vehicleNumber: String,
    @Json(name = "vehicle_model")
    val vehicleModel: String,
    @Json(name = "vehicle_color_hex")
    val vehicleColorHex: String,
    @Json(name = "phone")
    val phoneNumber: String,
    @Json(name = "coordinates")
    val coordinates: Coordinates,
    @Json(name = "profile_image_url")
    val profilePhotoUrl: String,
    @Json(name = "vehicle_map_icon_url")
    val vehicleMapIconUrl: String
)
