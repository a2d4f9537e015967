package tormevan.rider.data.map

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import tormevan.core.data.map.Area
import tormevan.core.data.map.ZoneBadge
import tormevan.rider.database.zone.ParkingLimit

/**
 * priority, badge, work_hours and parking_limits may be absent from the JSON, and color may be
 * absent or null. The other keys must be present and non-null.
 */
@JsonClass(generateAdapter = true)
data class ParkZone(
    @Json(name = "id")
    val id: Int,
    @Json(name = "area")
    val area: Area,
    @Json(name = "color")
    val color: String?,
    @Json(name = "priority")
    val priority: Int = 1,
    @Json(name = "vehicle_types")
    val vehicleTypes: List<String>,
    @Json(name = "badge")
    val badge: ZoneBadge? = null,
    @Json(name = "work_hours")
    val workHours: List<List<Int>> = emptyList(),
    @Json(name = "timezone")
    val timezone: String,
    @Json(name = "parking_limits")
    val parkingLimits: List<ParkingLimit> = emptyList()
) : Serializable
