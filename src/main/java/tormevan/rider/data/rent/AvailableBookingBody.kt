/*
 * Request body for an availability check: locations, dates, model, addon ids and fleet are
 * required, while the pricing package id defaults to null.
 */
package tormevan.rider.data.rent

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvailableBookingBody(
	@Json(name = "pick_up_location")
	val pickupLocation: Int,

	@Json(name = "return_location")
	val returnLocation: Int,

	@Json(name = "pick_up_date")
	val pickupDate: String,

	@Json(name = "return_date")
	val returnDate: String,

	@Json(name = "model_id")
	val modelId: Int,

	@Json(name = "addons")
	val addons: List<Int>,

	@Json(name = "pricing_package_id")
	val pricingPackageId: Int? = null,

	@Json(name = "fleet_id")
	val fleetId: Int,
)
