/*
 * Describes one zone as a serializable data class that Moshi can convert. @Keep keeps it from
 * being removed or renamed when the app is shrunk. Five properties default to null and may be left
 * out of JSON. color is nullable but has no default, so callers must pass it explicitly.
 */
package tormevan.rider.database.zone

import com.squareup.moshi.JsonClass
import androidx.annotation.Keep
import java.io.Serializable
import tormevan.core.data.map.Area
import tormevan.core.data.map.ZoneBadge

@JsonClass(generateAdapter = true)
@Keep
data class ZoneEntity(
    val primaryKey: String,
    val id: Int,
    val type: String,
    val area: Area,
    val color: String?,
    val priority: Int,
    val vehicleTypes: List<String>,
    val workHours: List<List<Int>>,
    val timezone: String,
    val badge: ZoneBadge? = null,
    val data: String? = null,
    val parkingLimits: List<ParkingLimit>? = null,
    val controlFlow: String,
    val timezoneInfo: String? = null,
    val returnZoneIds: List<Int>? = null,
) : Serializable {

    companion object
}
