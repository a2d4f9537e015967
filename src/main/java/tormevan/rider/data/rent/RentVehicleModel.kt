package tormevan.rider.data.rent

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * One vehicle model offered for rent, as an entry of the "vehicle_models" lists: where it can be
 * picked up (none when it waits at the pickup zone asked for), its fleet, and whether its price has
 * options to choose from.
 */
data class RentVehicleModel(
    @Json(name = "id") @JvmField val id: Int,
    @Json(name = "name") val name: String = "",
    @Json(name = "image_url") val imageUrl: String? = null,
    @Json(name = "price") val price: String? = null,
    @Json(name = "location") @JvmField val location: RentVehicleModelLocation? = null,
    @Json(name = "fleet_id") val fleetId: Int = 0,
    @Json(name = "has_pricing_options") val hasPricingOptions: Boolean = false,
) : Serializable

/** The zone where a vehicle model waits when it is not at the pickup zone that was asked for. */
data class RentVehicleModelLocation(
    @Json(name = "id") @JvmField val id: Int,
    @Json(name = "name") val name: String = "",
) : Serializable
