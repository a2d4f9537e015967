package tormevan.rider.data.user

import com.squareup.moshi.Json

/** The rider's promo codes and discounts, and the code the rider shares with friends. */
data class PromoInfoResponse(
    @Json(name = "discounts") val discounts: List<Discount> = emptyList(),
    @Json(name = "share_code") val shareCode: String? = null,
    @Json(name = "share_text") val shareText: String? = null,
) {
    /** The discounts alone, as the promo screen's preview shows them. */
    constructor(discounts: List<Discount>) : this(discounts, null, null)
}

/**
 * A discount the rider has: what it is, what it gives, and until when; how much it takes off,
 * whether it is in use, and its emoji.
 */
data class Discount(
    @Json(name = "title") val title: String,
    @Json(name = "description") val description: String,
    @Json(name = "valid_until") val validUntil: String? = null,
    @Json(name = "value") val value: String? = null,
    @Json(name = "active") val active: Boolean = false,
    @Json(name = "emoji") val emoji: String? = null,
) {
    /** A discount with its value, use and emoji, as the promo screen's preview makes them. */
    constructor(title: String, description: String, value: String?, active: Boolean, emoji: String?) :
        this(title, description, null, value, active, emoji)
}
