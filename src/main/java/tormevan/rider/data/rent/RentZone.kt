/*
 * Describes one rental zone as parsed from JSON through Moshi's generated adapter: its area,
 * badge, color, return zones, work hours and time zone. It also implements Serializable.
 */
package tormevan.rider.data.rent

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import tormevan.core.data.map.Area
import tormevan.core.data.map.ZoneBadge

import java.io.Serializable

@JsonClass(
    generateAdapter = true,
)
/**
 * Only priority and workHours have defaults, so the JSON may leave out just those two keys.
 */
data class RentZone(
    @Json(name = "id") val id: Int,
    @Json(name = "area") val area: Area,
    @Json(name = "color") val color: String,
    @Json(name = "badge") val badge: ZoneBadge,
    @Json(name = "priority") val priority: Int = 1,
    @Json(name = "return_zones_ids") val returnZoneIds: List<Int>,
    @Json(name = "work_hours") val workHours: List<List<Int>> = emptyList(),
    @Json(name = "timezone") val timezone: String,
    @Json(name = "vehicle_types") val vehicleTypes: List<String>,
    @Json(name = "timezone_info") val timezoneInfo: String,
) : Serializable
