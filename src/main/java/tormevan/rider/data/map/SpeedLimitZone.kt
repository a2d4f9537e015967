/*
 * Holds one speed-limit zone read from JSON; Serializable lets instances go through Java
 * serialization.
 */
package tormevan.rider.data.map

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import tormevan.core.data.map.Area

/**
 * Moshi loads SpeedLimitZoneJsonAdapter for this class; absent priority, speed and work_hours take
 * 2, null and an empty list.
 */
@JsonClass(generateAdapter = true)
class SpeedLimitZone(
    @Json(name = "id")
    val id: Int,
    @Json(name = "area")
    val area: Area,
    @Json(name = "color")
    val color: String?,
    @Json(name = "priority")
    val priority: Int = 2,
    @Json(name = "vehicle_types")
    val vehicleTypes: List<String>,
    @Json(name = "speed")
    val speed: String? = null,
    @Json(name = "work_hours")
    val workHours: List<List<Int>> = emptyList(),
    @Json(name = "timezone")
    val timezone: String
) : Serializable
