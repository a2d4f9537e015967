package tormevan.rider.data.payment

import com.squareup.moshi.Json

/**
 * One entry of the "payment_methods" list: a saved card or another way to pay. [type] is "STRIPE"
 * for a card saved with Stripe; a card shows its expiry date in place of its title.
 */
data class PaymentMethod(
    @Json(name = "id") val id: String,
    @Json(name = "type") val type: String,
    @Json(name = "title") val title: String,
    @Json(name = "is_card") val isCard: Boolean = false,
    @Json(name = "expiration_date") val expirationDate: String? = null,
) {
    /** The title under the name that the selection result uses. */
    val label: String get() = title
}
