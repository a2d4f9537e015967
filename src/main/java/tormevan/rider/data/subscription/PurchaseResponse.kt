package tormevan.rider.data.subscription

import com.squareup.moshi.Json

/** The backend's answer to a subscription purchase: a success, or an error that says what to do. */
sealed class PurchaseResponse

/** The purchase went through when [status] is 1. */
data class PurchaseResponseSuccess(
    @Json(name = "status") val status: Int,
) : PurchaseResponse()

/**
 * The purchase did not go through. [action] says what the rider can do: OPEN_PAYMENT_METHOD (add a
 * way to pay [amount]), OPEN_WALLET (top up the wallet), REFRESH (the plans changed), or none.
 */
data class PurchaseResponseError(
    @Json(name = "action") val action: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "message") val message: String? = null,
    @Json(name = "amount") val amount: Long? = null,
) : PurchaseResponse()
