package tormevan.rider.data.vehicle

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * The "selected_payment_method" object of several responses: the payment method that a ride is
 * paid with, and what to open instead when there is none to pay with ("OPEN_WALLET",
 * "OPEN_PAYMENT_METHOD").
 */
data class SelectedPaymentMethod(
    @Json(name = "payment_id") @JvmField val paymentId: String? = null,
    @Json(name = "action") @JvmField val action: String? = null,
    @Json(name = "id") @JvmField val id: String? = null,
    @Json(name = "title") @JvmField val title: String? = null,
) : Serializable
