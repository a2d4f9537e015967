package tormevan.rider.data.payment

import com.squareup.moshi.Json

/**
 * A corporate account as the backend has it: the organization's fields to fill in and the payment
 * method its rides are paid with, if one is chosen.
 */
data class RenlaLorResponse(
    @Json(name = "corporate_account_id") val id: Int? = null,
    @Json(name = "input_fields") val fields: List<InputField> = emptyList(),
    @Json(name = "payment_method") val paymentMethod: CorporatePaymentMethod? = null,
)
