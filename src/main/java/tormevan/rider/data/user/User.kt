package tormevan.rider.data.user

import android.os.SystemClock
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The signed-in user. The keys from total_amount_info onwards may be absent, except bonus_amount
 * and total_amount_unformatted; every other key must be present and non-null.
 * createdElapsedRealtime is the time since boot when the object was made, unless the JSON
 * carries one.
 */
@JsonClass(generateAdapter = true)
data class User(
    @Json(name = "email")
    @JvmField val email: String,
    @Json(name = "user_id")
    val userId: Int,
    @Json(name = "email_confirmed")
    val emailConfirmed: Boolean,
    @Json(name = "is_verified")
    val isVerified: Boolean,
    @Json(name = "language")
    val languageCode: String,
    @Json(name = "name")
    @JvmField val name: String,
    @Json(name = "phone")
    val phone: String,
    @Json(name = "referral_code")
    val referralCode: String,
    @Json(name = "balance_amount")
    val balanceAmount: String,
    @Json(name = "total_amount")
    val totalAmount: String,
    @Json(name = "total_amount_info")
    val totalAmountInfo: String? = null,
    @Json(name = "bonus_amount")
    val bonusAmount: String,
    @Json(name = "total_amount_unformatted")
    val totalAmountUnformatted: Float,
    @Json(name = "left_verification_seconds")
    val leftVerificationSeconds: Int? = null,
    @Json(name = "share_url")
    val shareUrl: String? = null,
    @Json(name = "debt")
    val debt: Long? = null,
    @Json(name = "is_credit_card_saved")
    val isCreditCardSaved: Boolean = false,
    @Json(name = "is_document_verification_required")
    val isDocumentVerificationRequired: Boolean = false,
    @Json(name = "show_document_verification_in_profile")
    val showDocumentVerificationInProfile: Boolean = false,
    @Json(name = "show_add_balance_bar")
    val showAddBalanceBar: Boolean = false,
    @Json(name = "fleets")
    val fleets: List<Fleet> = emptyList(),
    @Json(name = "rental_fleets")
    val rentalFleets: List<Fleet> = emptyList(),
    @Json(name = "agree_marketing")
    val agreeMarketing: Boolean = false,
    @Json(name = "prevent_remove_payment_method")
    val preventRemovePaymentMethod: Boolean = false,
    @Json(name = "createdElapsedRealtime")
    val createdElapsedRealtime: Long = SystemClock.elapsedRealtime()
) {
    // The names under which the profile's state step (app.profile.UserStateReducer) reads the rider.
    /** The marketing consent. */
    @JvmField val emailVerified: Boolean = agreeMarketing
    /** The number the rider signs in with, which the profile shows. */
    @JvmField val username: String = phone
    /** Whether the profile offers the document check. */
    @JvmField val marketingOptIn: Boolean = showDocumentVerificationInProfile
    /** Whether a card is saved, which the profile offers to remove. */
    @JvmField val pushEnabled: Boolean = isCreditCardSaved
}
