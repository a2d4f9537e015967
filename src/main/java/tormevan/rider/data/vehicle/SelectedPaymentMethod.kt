package tormevan.rider.data.vehicle

import com.squareup.moshi.Json

/** The "selected_payment_method" object of several responses: the payment method that a ride is paid with. */
data class SelectedPaymentMethod(
    @Json(name = "id") @JvmField val id: String? = null,
    @Json(name = "title") @JvmField val title: String? = null,
)
