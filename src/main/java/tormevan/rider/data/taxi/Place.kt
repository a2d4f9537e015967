package tormevan.rider.data.taxi

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.google.android.gms.maps.model.LatLng
import java.io.Serializable

/**
 * Coordinates are required doubles, so a missing longitude or latitude fails the parse instead of
 * defaulting to 0.0.
 */
@JsonClass(generateAdapter = true)
data class Place(
    @Json(name = "title")
    val title: String,
    @Json(name = "longitude")
    val longitude: Double,
    @Json(name = "latitude")
    val latitude: Double,
    @Json(name = "token")
    val token: String
): Serializable {
    /**
     * LatLng takes latitude first, although the fields list longitude first.
     */
    fun toLatLng(): LatLng {
        return LatLng(latitude, longitude)
    }
}
