package tormevan.rider.data.rent

import app.rental.Addon
import com.squareup.moshi.Json
import java.io.Serializable

/**
 * The backend's yes to a booking: the vehicle model is free from pickup to return, at this price,
 * with these addons to choose from.
 */
data class AvailableBookingResponseSuccess(
    @Json(name = "vehicle_model") val vehicleModel: RentVehicleModel,
    @Json(name = "pick_up_location") val pickupLocation: Int,
    @Json(name = "return_location") val returnLocation: Int,
    @Json(name = "pick_up_date") val pickupDate: String,
    @Json(name = "return_date") val returnDate: String,
    @Json(name = "price") val price: String,
    @Json(name = "addons") val addons: List<Addon> = emptyList(),
) : Serializable
