package tormevan.app.ui.screens.paymentmethod

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import tormevan.app.ui.screens.ScreenArgsJsonAdapter

/**
 * The route argument of the payment method screen: the flow it serves, the amount to top up, how
 * it returns and what it offers.
 */
@JsonClass(generateAdapter = true)
data class PaymentMethodArgs(
    @JvmField val origin: String? = null,
    @JvmField val topUpAmount: Long? = null,
    @JvmField val returnToPaymentMethods: Boolean = false,
    @JvmField val selectionOnly: Boolean = false,
    @JvmField val referenceId: Int? = null,
    @JvmField val addCardRequired: Boolean = false,
    @JvmField val openedAutomatically: Boolean = false,
    @JvmField val showReferralCodeInput: Boolean = false,
    @JvmField val paymentMode: String? = null,
    @JvmField val paymentModes: List<String>? = null,
    @JvmField val flowType: String? = null,
) {
    /** The amount to pay, in cents. */
    val amount: Long? get() = topUpAmount

    /** The screen was opened to choose a method and hand it back. */
    val selectForResult: Boolean get() = selectionOnly

    /** The screen comes back after a web page adds a method. */
    val returnAfterOpenUrl: Boolean get() = returnToPaymentMethods

    /** The screen comes back after a method is saved, as the saved method's dialog reads it. */
    @JvmField
    val returnAfterSave: Boolean = returnToPaymentMethods

    /** The flow the screen serves, as the corporate account's actions (PaymentCallbackRouter 12) pass it on. */
    val id: String? get() = origin

    /** The screen can be left: it is not adding a card that the rider must add. */
    val backButton: Boolean get() = !addCardRequired

    /** The corporate account is offered, except where only a choice is asked for. */
    val showCorporateCards: Boolean get() = !selectionOnly
}

class PaymentMethodArgsJsonAdapter(moshi: Moshi) :
    ScreenArgsJsonAdapter<PaymentMethodArgs>(moshi, PaymentMethodArgs::class)
