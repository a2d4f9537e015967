/*
 * Groups the lists a rent-zones response carries: rental zones plus speed-limit, no-parking,
 * no-go, bonus and paid-parking zones, each mapped to its own snake_case JSON key.
 */
package tormevan.rider.data.rent

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import tormevan.rider.data.map.BonusZone
import tormevan.rider.data.map.NoGoZone
import tormevan.rider.data.map.NoParkZone
import tormevan.rider.data.map.PaidParkingZone
import tormevan.rider.data.map.SpeedLimitZone

@JsonClass(
    generateAdapter = true,
)
/**
 * Every list defaults to empty, so any key may be absent from the JSON.
 */
data class RentZonesResponse(
    @Json(name = "zones") val zones: List<RentZone> = emptyList(),
    @Json(name = "speed_limit_zones") val speedLimitZones: List<SpeedLimitZone> = emptyList(),
    @Json(name = "no_parking_zones") val noParkingZones: List<NoParkZone> = emptyList(),
    @Json(name = "no_go_zones") val noGoZones: List<NoGoZone> = emptyList(),
    @Json(name = "bonus_zones") val bonusZones: List<BonusZone> = emptyList(),
    @Json(name = "paid_zones") val paidParkingZones: List<PaidParkingZone> = emptyList(),
)
