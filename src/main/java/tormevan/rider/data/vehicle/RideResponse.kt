package tormevan.rider.data.vehicle

import com.squareup.moshi.Json

/**
 * The rider's ride as the backend answers it: its [vehicles] (several in a group ride), whether it
 * is paused, a message for the rider, the add-ons booked with it, and in how many zones it runs.
 */
data class RideResponse(
    @Json(name = "vehicles") @JvmField val vehicles: List<Vehicle>,
    @Json(name = "is_paused") val isPaused: Boolean = false,
    @Json(name = "message") val message: String? = null,
    @Json(name = "addons") @JvmField val addons: List<Addon> = emptyList(),
    @Json(name = "zone_count") val zoneCount: Int = 1,
    @Json(name = "is_group_ride") val isGroupRide: Boolean = false,
) {
    /**
     * The call that leaves some values to their defaults, as Java callers write it: bit n of [mask]
     * set gives parameter n (from 0) its default and drops the value passed.
     */
    constructor(
        vehicles: List<Vehicle>,
        isPaused: Boolean,
        message: String?,
        addons: List<Addon>,
        zoneCount: Int,
        isGroupRide: Boolean,
        mask: Int,
        @Suppress("UNUSED_PARAMETER") marker: Any?,
    ) : this(
        vehicles,
        if (mask and 2 != 0) false else isPaused,
        if (mask and 4 != 0) null else message,
        if (mask and 8 != 0) emptyList() else addons,
        if (mask and 16 != 0) 1 else zoneCount,
        if (mask and 32 != 0) false else isGroupRide,
    )

    companion object {
        /** [response] with [vehicles] and [addons] in place of its own, where bits 0 and 3 of [mask] are clear. */
        @JvmStatic
        fun copy(response: RideResponse, vehicles: List<Vehicle>, addons: List<Addon>, mask: Int): RideResponse =
            response.copy(
                vehicles = if (mask and 1 != 0) response.vehicles else vehicles,
                addons = if (mask and 8 != 0) response.addons else addons,
            )
    }
}

/** An add-on that can be booked with a vehicle's ride. */
data class Addon(
    @Json(name = "id") @JvmField val id: Int,
    @Json(name = "title") val title: String,
    @Json(name = "price") val price: String? = null,
)

/** A vehicle that the map does not show but that counts for a group ride. */
data class HiddenVehicle(
    @Json(name = "id") val id: Int,
    @Json(name = "category_id") val categoryId: String?,
    @Json(name = "model_id") val modelId: Int,
) {
    val model: VehicleModel get() = VehicleModel(modelId)
}

/** A vehicle's model. */
data class VehicleModel(val id: Int) {
    /** The kind of vehicle the model is, as group rides accept them: the model itself. */
    fun kind(): Int = id
}

/**
 * The backend's answer about a vehicle that the rider identified (by its code): the vehicle, and the
 * payment method its ride would be paid with.
 */
data class VehicleStatusResponse(
    @Json(name = "vehicle") val vehicle: Vehicle?,
    @Json(name = "selected_payment_method") val selectedPaymentMethod: SelectedPaymentMethod?,
)
