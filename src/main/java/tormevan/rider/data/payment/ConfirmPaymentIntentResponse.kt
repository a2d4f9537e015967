package tormevan.rider.data.payment

import com.squareup.moshi.Json

/**
 * The answer to confirming a payment intent: [success] when it is paid, otherwise the client
 * secret of the intent that still needs the rider's action (3-D Secure).
 */
data class ConfirmPaymentIntentResponse(
    @Json(name = "success") val success: Boolean? = null,
    @Json(name = "client_secret") val clientSecret: String? = null,
)
