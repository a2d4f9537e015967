/*
 * Models a payment request reply: an optional message, an optional payment page URL, and an
 * external browser flag that defaults to false.
 */
package tormevan.rider.data.payment.custombaseurl

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentRequestResponse(
    @Json(name = "message")
    val message: String? = null,

    @Json(name = "payment_page_url")
    val paymentPageUrl: String? = null,

    @Json(name = "external_browser_flow")
    val externalBrowserFlow: Boolean = false
)
