package tormevan.rider.data.taxi

import com.squareup.moshi.Json

/** What lies at a position: its name, and its address (the token that names the place to the backend); null when nothing is known there. */
data class ReverseGeocodeResponse(
    @Json(name = "name") @JvmField val name: String? = null,
    @Json(name = "address") @JvmField val address: String? = null,
)
