/*
 * Request body that names a payment method to select, along with a flow string.
 */
package tormevan.rider.data.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetPaymentMethodAsSelectedBody(
    @Json(name = "payment_method_id") val paymentMethodId: String,
    @Json(name = "flow") val controlFlow: String,
)
