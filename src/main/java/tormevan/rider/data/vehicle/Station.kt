/*
 * Holds one dock station's slot counts, position, configuration id, title and type tags, each
 * property bound to its snake_case JSON key; Serializable lets instances go through Java
 * serialization.
 */
package tormevan.rider.data.vehicle

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

import tormevan.core.data.map.Coordinates

/**
 * With generateAdapter set, Moshi resolves this class through StationJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class Station(
    @Json(name = "id")
    val id: Int,
    @Json(name = "total_slots")
    val totalSlots: Int,
    @Json(name = "available_slots")
    val availableSlots: Int,
    @Json(name = "coordinates")
    val coordinates: Coordinates,
    @Json(name = "dock_station_configuration_id")
    val stationConfigurationId: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "types")
    val types: List<String>,
) : Serializable
