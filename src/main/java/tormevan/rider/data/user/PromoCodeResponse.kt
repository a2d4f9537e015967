package tormevan.rider.data.user

import com.squareup.moshi.Json

/** The answer to a promo code: what it gave the rider, as a message to show. */
data class PromoCodeResponse(
    @Json(name = "message") @JvmField val message: String? = null,
)
