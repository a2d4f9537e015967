package tormevan.rider.data.user

import com.squareup.moshi.Json

/**
 * One entry of the "fleets" and "rental_fleets" lists: a fleet the rider rides with.
 */
data class Fleet(
    @Json(name = "id") @JvmField val id: Int,
    @Json(name = "name") @JvmField val name: String,
)
