/*
 * Response holding one required string read from the JSON key secret.
 */
package tormevan.rider.data.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentIntentResponse(
    @Json(name = "secret") val secret: String
)
