package tormevan.rider.data.vehicle

import com.squareup.moshi.Json

/**
 * The "selected_payment_method" object of several responses: the payment method's [id] and its
 * [title].
 */
data class SelectedPaymentMethod(
    @Json(name = "id") val id: String? = null,
    @Json(name = "title") val title: String? = null,
)
