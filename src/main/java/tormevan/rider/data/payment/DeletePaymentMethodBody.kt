/*
 * Request payload naming one payment method to delete, serialized as payment_method_id plus flow.
 */
package tormevan.rider.data.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeletePaymentMethodBody(
    @Json(name = "payment_method_id") val paymentMethodId: String,
    @Json(name = "flow") val controlFlow: String
)
