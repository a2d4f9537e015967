package tormevan.rider.data.rent

import com.squareup.moshi.Json

/**
 * The rider's rental as the backend sees it: the rental booked or running (none when there is
 * none), and the price of a booking that is being put together.
 */
data class CurrentRideResponse(
    @Json(name = "rental") val rental: Rental? = null,
    @Json(name = "price") val price: String? = null,
)
