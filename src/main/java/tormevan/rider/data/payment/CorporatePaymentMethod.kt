package tormevan.rider.data.payment

import com.squareup.moshi.Json
import java.io.Serializable

/** The payment method of a corporate account: its id ([key]) and the title it shows ([name]). */
data class CorporatePaymentMethod(
    @Json(name = "id") val key: String,
    @Json(name = "title") val name: String,
) : Serializable
