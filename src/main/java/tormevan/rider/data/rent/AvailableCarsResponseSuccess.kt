package tormevan.rider.data.rent

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both model lists default to empty, but an explicit null for either is rejected. localized_title
 * must be present and non-null.
 */
@JsonClass(generateAdapter = true)
data class AvailableCarsResponseSuccess(
    @Json(name = "vehicle_models")
    val cars: MutableList<RentVehicleModel> = mutableListOf(),
    @Json(name = "closest_available_vehicle_models")
    val closestAvailableCars: MutableList<RentVehicleModel> = mutableListOf(),
    @Json(name = "localized_title")
    val title: String
) {
    /** The models free at the pickup zone, as the car list shows them first. */
    val vehicles: List<RentVehicleModel> get() = cars

    /** The closest models free elsewhere, as the car list shows them after a heading. */
    val categories: List<RentVehicleModel> get() = closestAvailableCars
}
