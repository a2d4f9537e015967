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

    /** The place's name, as the where-to-go screen shows it. */
    @JvmField
    val name: String = title

    /** The token that names the place to the backend; empty for a stop not chosen yet. */
    @JvmField
    val address: String = token

    /** The token, as the ride requests send it. */
    val id: String get() = token

    fun latLng(): LatLng = toLatLng()
}
