/*
 * Purchasable top-up entry with a price string, an optional bonus, an integer value, and payment
 * currency and country codes. It implements Serializable to allow Java object serialization.
 */
package tormevan.rider.data.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class TopUpOption(
    @Json(name = "price") val price: String,
    @Json(name = "bonus") val bonus: String? = null,
    @Json(name = "value") val value: Int,
    @Json(name = "payment_currency_code") val paymentCurrencyCode: String,
    @Json(name = "payment_country_code") val paymentCountryCode: String,
) : Serializable
