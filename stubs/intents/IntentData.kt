// Stand-ins for Stripe's payment intent (how its payment method may be used later, its per-method options as JSON) and setup intent, as the payment sheet reads them; and the table of Usage's cases that the compiled switch over it reads.
package intents

import com.stripe.android.model.StripeIntent

class PaymentIntentData(
    paymentMethodTypes: List<String>,
    @JvmField val usage: StripeIntent.Usage?,
    @JvmField val paymentMethodOptionsJson: String?,
) : SavedPaymentMethod(paymentMethodTypes)

class SetupIntentData(paymentMethodTypes: List<String>) : SavedPaymentMethod(paymentMethodTypes)

object UsageSwitchMap {
    /** The case of each Usage, by its ordinal: on and off session fix the future usage (1, 2), one time does not (3). */
    @JvmField
    val `$SwitchMap$com$stripe$android$model$StripeIntent$Usage`: IntArray = IntArray(StripeIntent.Usage.values().size).also {
        it[StripeIntent.Usage.OnSession.ordinal] = 1
        it[StripeIntent.Usage.OffSession.ordinal] = 2
        it[StripeIntent.Usage.OneTime.ordinal] = 3
    }
}
