package tormevan.rider.data.vehicle

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * The "selected_payment_method" object of several responses: the rider's payment method, and what
 * to open instead when there is none to pay with ("OPEN_WALLET", "OPEN_PAYMENT_METHOD").
 */
class SelectedPaymentMethod(
    @Json(name = "payment_id") @JvmField val paymentId: String? = null,
    @Json(name = "action") @JvmField val action: String? = null,
) : Serializable
