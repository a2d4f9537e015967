package tormevan.rider.data.payment

import com.squareup.moshi.Json

/**
 * The "corporate_method" object of the payment methods: paying through a corporate account.
 * [action] is CREATE when the rider has none yet and EDIT when there is one, [id].
 */
data class CorporateMethod(
    @Json(name = "id") val id: Int? = null,
    @Json(name = "name") @JvmField val name: String,
    @Json(name = "action") val action: String,
)
