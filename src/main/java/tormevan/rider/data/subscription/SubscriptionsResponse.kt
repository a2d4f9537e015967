/*
 * Declares the subscriptions response, every property defaulted so absent keys still produce a
 * value when SubscriptionsResponseJsonAdapter parses it.
 */
package tormevan.rider.data.subscription

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionsResponse(
    @Json(name = "is_faq_available") val isFaqAvailable: Boolean = false,
    @JvmField
    @Json(name = "active_subscription_flow") val isActiveSubscriptionFlow: Boolean = false,
    @Json(name = "reset_date_formatted") val resetDateFormatted: String? = null,
    @Json(name = "subscriptions") @JvmField val subscriptions: List<Subscription> = listOf(),
    @Json(name = "subaccounts") @JvmField val areas: List<Area> = listOf(),
    @Json(name = "selected_subaccount_id") val selectedAreaId: Int? = null,
    @Json(name = "skip_confirm_dialog_from_amount") val skipConfirmDialogFromAmount: Long? = null
)
