/*
 * Holds the wallet and payment settings read from a JSON payload, with a JSON key name on each
 * property and a default for each key the payload may leave out.
 */
package tormevan.rider.data.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WalletResponse(
    @JvmField
    @Json(name = "options") val topUpOptions: List<TopUpOption> = emptyList(),
    @Json(name = "default_option") @JvmField val defaultOption: Int? = null,
    @JvmField
    @Json(name = "auto_topup_value") val autoTopUpValue: String? = null,
    @Json(name = "auto_topup_end_value") val autoTopUpEndValue: String? = null,
    @JvmField
    @Json(name = "is_auto_topup_enabled") val isAutoTopUpEnabled: Boolean = false,
    @Json(name = "google_pay_save_card_amount") val googlePaySaveCardAmount: Long = 0L,
    @Json(name = "google_pay_save_card_amount_formatted") val googlePaySaveCardAmountFormatted: String = "",
    @Json(name = "merchant_name") val merchantName: String,
    @Json(name = "is_topup_flow_enabled") val isTopUpFlowEnabled: Boolean = true,
    @Json(name = "payment_provider") val paymentProvider: String = "STRIPE",
    @Json(name = "stripe_public_key") val stripePublicKey: String? = "",
    @Json(name = "is_save_card_required_to_enter_code") val isSaveCardRequiredToEnterPromoCode: Boolean = true,
    @Json(name = "in_app_google_pay_enabled") val inAppGooglePayEnabled: Boolean = false,
    @Json(name = "stripe_save_card_amount") val stripeSaveCardAmount: Long? = null,
    @Json(name = "stripe_save_card_amount_formatted") val stripeSaveCardAmountFormatted: String? = null,
    @Json(name = "payment_method_flow") val paymentMethodFlow: Boolean = false,
    @Json(name = "selected_payment_method_info") val selectedPaymentMethodInfo: String = "",
)
