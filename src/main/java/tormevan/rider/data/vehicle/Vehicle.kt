package tormevan.rider.data.vehicle

import android.os.SystemClock
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import model.CardLayout
import model.FuelType
import tormevan.core.data.map.Coordinates

/**
 * A vehicle on the map. Only id, coordinates and model_id must be present; every other key may be
 * absent. createdMillisSinceBoot is the time since boot when the object was made, unless the JSON
 * carries one.
 */
@JsonClass(generateAdapter = true)
data class Vehicle(
    @Json(name = "id")
    @JvmField
    val id: Int,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "battery_level")
    val batteryLevel: Int? = null,
    @Json(name = "battery_info")
    val batteryInfo: String? = null,
    @Json(name = "battery_mode")
    val batteryMode: String = "",
    @Json(name = "price_info")
    val priceInfo: String? = null,
    @Json(name = "image_url")
    val imageUrl: String? = null,
    @Json(name = "coordinates")
    @JvmField
    val coordinates: Coordinates,
    @Json(name = "noke_mac")
    val nokeMac: String? = null,
    @Json(name = "ride_info")
    val rideInfo: String? = null,
    @Json(name = "nr")
    val nr: String? = null,
    @Json(name = "manual_unlock")
    val manualUnlock: Boolean? = null,
    @Json(name = "manual_locker_code")
    val manualLockerCode: String? = null,
    @Json(name = "reservation_minutes")
    val reservationMinutes: Int? = null,
    @Json(name = "type")
    val type: String? = null,
    @Json(name = "map_icons")
    val mapIcons: MapIcons? = null,
    @Json(name = "allow_pause")
    val allowPause: Boolean = false,
    @Json(name = "pause_info")
    val pauseInfo: String? = null,
    @Json(name = "is_paused")
    val isPaused: Boolean = false,
    @Json(name = "card_layout")
    val cardLayout: CardLayout = CardLayout.DEFAULT,
    @Json(name = "fuel_type")
    val fuelType: FuelType = FuelType.DEFAULT,
    @Json(name = "addons")
    val addonIds: List<Int> = emptyList(),
    @Json(name = "model_id")
    val modelId: Int,
    @Json(name = "dock_station_configuration_id")
    val dockStationConfigurationId: String? = null,
    @Json(name = "dock_station_id")
    val dockStationId: Int? = null,
    @Json(name = "special_price")
    val specialPrice: String? = null,
    @Json(name = "decreased_price")
    val decreasedPrice: String? = null,
    @Json(name = "increased_price")
    val increasedPrice: String? = null,
    @Json(name = "is_active_ride")
    val isActiveRide: Boolean = false,
    @Json(name = "park_info")
    val parkInfo: String? = null,
    @Json(name = "ride_seconds")
    val rideSeconds: Long = 0L,
    @Json(name = "left_reservation_seconds")
    val leftReservationSeconds: Int? = null,
    @Json(name = "active_addons")
    val activeAddonIds: List<Int> = emptyList(),
    @Json(name = "show_ring_action")
    val showRingAction: Boolean = false,
    @Json(name = "ring_action_enabled")
    val ringActionEnabled: Boolean = false,
    @Json(name = "pricing_package_id")
    val pricingPackageId: Int? = null,
    @Json(name = "createdMillisSinceBoot")
    val createdMillisSinceBoot: Long = SystemClock.elapsedRealtime()
) : java.io.Serializable {
    /** What the rider needs to unlock the vehicle by hand (its locker code), when it is unlocked by hand. */
    @JvmField
    val unlockMessage: String? = if (manualUnlock == true) manualLockerCode else null

    /** The zone the vehicle stands in; the vehicle's JSON does not say. */
    @JvmField
    val zoneId: Int? = null

    /** Whether the rider rides the vehicle now. */
    @JvmField
    val inRide: Boolean = isActiveRide

    /** Whether the vehicle only waits for the rider (reserved, not ridden): the map keeps to the rider then. */
    @JvmField
    val inactive: Boolean = !isActiveRide

    /** Whether the vehicle's ring action is on (ring_action_enabled), as a vehicle's toggle switches it. */
    @JvmField
    val isActive: Boolean = ringActionEnabled

    companion object {
        /**
         * copy as the merged steps call it, with the defaults masks of the compiled code over the
         * fields in the JSON's order: [isPaused] is field 18 ([mask] bit 18 set keeps the vehicle's
         * own), [isActive] field 34 ([mask2] bit 2 set keeps the vehicle's own).
         */
        @JvmStatic
        fun copy(vehicle: Vehicle, isPaused: Boolean, isActive: Boolean, mask: Int, mask2: Int): Vehicle =
            vehicle.copy(
                isPaused = if (mask and (1 shl 18) != 0) vehicle.isPaused else isPaused,
                ringActionEnabled = if (mask2 and 4 != 0) vehicle.ringActionEnabled else isActive,
            )
    }
}
