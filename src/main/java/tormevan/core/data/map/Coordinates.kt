package tormevan.core.data.map

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.squareup.moshi.Json
import java.io.Serializable

/**
 * A position in degrees, as the "coordinates" object of a vehicle, a station or a driver.
 */
class Coordinates(
    @Json(name = "latitude") @JvmField val latitude: Double,
    @Json(name = "longitude") @JvmField val longitude: Double,
) : Serializable {
    fun toLatLng(): LatLng = LatLng(latitude, longitude)

    /** The rental map's name for [toLatLng]. */
    fun toPoint(): LatLng = toLatLng()

    /** A Location at this position, with no provider, time or accuracy. */
    fun toLocation(): Location = Location("").also {
        it.latitude = latitude
        it.longitude = longitude
    }
}
