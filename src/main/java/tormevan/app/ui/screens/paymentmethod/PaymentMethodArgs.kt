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
)

class PaymentMethodArgsJsonAdapter(moshi: Moshi) :
    ScreenArgsJsonAdapter<PaymentMethodArgs>(moshi, PaymentMethodArgs::class)
