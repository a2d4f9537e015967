package tormevan.rider.data.rent

import com.squareup.moshi.Json
import java.io.Serializable
import tormevan.rider.data.vehicle.Vehicle

/**
 * A booked rental. status is "BOOKED" until the ride starts, "RIDE" while it runs, and "PAID" or
 * "CANCELLED" when it is over. defaultDateTime is the latest return the calendar offers, when the
 * return can be moved. vehicle is the car booked, where it stands.
 */
data class Rental(
    @Json(name = "id") val id: Int,
    @Json(name = "status") val status: String,
    @Json(name = "vehicle_model") val vehicleModel: RentVehicleModel?,
    @Json(name = "pick_up_location") val pickupLocation: Int,
    @Json(name = "return_location") val returnLocation: Int,
    @Json(name = "pick_up_date") val pickUpTime: String,
    @Json(name = "return_date") val returnTime: String,
    @Json(name = "default_date_time") val defaultDateTime: String? = null,
    @Json(name = "vehicle_id") val vehicleId: Int? = null,
    @Json(name = "vehicle_code") val vehicleCode: String? = null,
    @Json(name = "price") val price: String? = null,
    @Json(name = "addons") val addonIds: List<Int> = emptyList(),
    @Json(name = "doors_locked") val doorsLocked: Boolean = true,
    @Json(name = "vehicle") val vehicle: Vehicle? = null,
) : Serializable
