package tormevan.rider.data.user

import com.squareup.moshi.Json

/** The rider's promo codes and discounts, and the code the rider shares with friends. */
data class PromoInfoResponse(
    @Json(name = "discounts") val discounts: List<Discount> = emptyList(),
    @Json(name = "share_code") val shareCode: String? = null,
    @Json(name = "share_text") val shareText: String? = null,
)

/** A discount the rider has: what it is, what it gives, and until when. */
data class Discount(
    @Json(name = "title") val title: String,
    @Json(name = "description") val description: String,
    @Json(name = "valid_until") val validUntil: String? = null,
)
