/*
 * Server reply to a payment-method deletion, giving a status code and the method now selected.
 */
package tormevan.rider.data.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import tormevan.rider.data.vehicle.SelectedPaymentMethod

@JsonClass(generateAdapter = true)
data class DeletePaymentMethodResponse(
    @Json(name = "status") val status: Int,
    @Json(name = "selected_payment_method_id") val selectedPaymentMethodId: String? = null,
    @Json(name = "selected_payment_method") val selectedPaymentMethod: SelectedPaymentMethod
)
