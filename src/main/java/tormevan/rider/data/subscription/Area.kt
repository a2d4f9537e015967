package tormevan.rider.data.subscription

import com.squareup.moshi.Json

/**
 * One sub-account, as an entry of the "subaccounts" list: an area that has plans of its own.
 */
data class Area(
    @Json(name = "id") @JvmField val id: Int,
    @Json(name = "name") @JvmField val name: String,
)
