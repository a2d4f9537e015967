/*
 * Response to selecting a payment method: an integer status and the SelectedPaymentMethod returned
 * under selected_payment_method, both required.
 */
package tormevan.rider.data.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import tormevan.rider.data.vehicle.SelectedPaymentMethod

@JsonClass(generateAdapter = true)
data class SetPaymentMethodAsSelectedResponse(
    @Json(name = "status") val status: Int,
    @Json(name = "selected_payment_method") val selectedPaymentMethod: SelectedPaymentMethod,
)
