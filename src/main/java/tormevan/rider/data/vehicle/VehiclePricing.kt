package tormevan.rider.data.vehicle

import com.squareup.moshi.Json

/** What a ride on a vehicle costs: per minute, to unlock, and the pricing packages for it. */
data class VehiclePricing(
    @Json(name = "price_per_minute") val pricePerMinute: String,
    @Json(name = "unlock_fee") val unlockFee: String,
    @Json(name = "packages") val packages: List<VehiclePricingPackage> = emptyList(),
)

/** A pricing package: its [code], its [title], and the price per minute it gives. */
data class VehiclePricingPackage(
    @Json(name = "code") val code: Int,
    @Json(name = "title") val title: String?,
    @Json(name = "price_per_minute") val pricePerMinute: String,
)
