package tormevan.rider.data.payment

import com.squareup.moshi.Json

/** A company (corporate) account that the rider may pay with: its [id] and [name]. */
data class RenlaLor(
    @Json(name = "id") @JvmField val id: Int,
    @Json(name = "name") @JvmField val name: String? = null,
)
