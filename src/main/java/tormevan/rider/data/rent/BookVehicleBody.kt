/*
 * Request body for booking a vehicle, with each JSON key named explicitly; only pricingPackageId
 * has a default, and paymentMethodId is the other field that may be null.
 */
package tormevan.rider.data.rent

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookVehicleBody(
    @Json(name = "pick_up_location")
    val startZoneId: Int,
    @Json(name = "return_location")
    val endZoneId: Int,
    @Json(name = "pick_up_date")
    val pickupDate: String,
    @Json(name = "return_date")
    val returnDate: String,
    @Json(name = "vehicle_model")
    val vehicleModelId: Int,
    @Json(name = "addons")
    val addons: List<Int>,
    @Json(name = "payment_method_id")
    val paymentMethodId: String?,
    @Json(name = "pricing_package_id")
    val pricingPackageId: Int? = null,
    @Json(name = "fleet_id")
    val fleetId: Int,
)
