package tormevan.rider.data.payment

import com.squareup.moshi.Json

/**
 * One entry of the "add_payment_methods" list: a way to add a payment method. [type] is one of
 * ADD_CARD, ADD_BANCONTACT, ADD_IDEAL, GOOGLE_PAY and OPEN_URL; [provider] is the payment provider
 * that carries it out ("STRIPE", or a web page at [url]); [amount] is what adding it charges, in
 * cents, and [selectionDialog] the choice Google Pay asks for first.
 */
data class AddPaymentMethod(
    @Json(name = "id") val id: String,
    @Json(name = "type") val type: String,
    @Json(name = "name") val name: String,
    @Json(name = "provider") val provider: String,
    @Json(name = "amount") val amount: Long = 0L,
    @Json(name = "url") val url: String? = null,
    @Json(name = "extra") val extra: String? = null,
    @Json(name = "selection_dialog") val selectionDialog: SelectionDialog? = null,
) {
    /** The provider under the name that the add flows check it by. */
    val label: String get() = provider
}
