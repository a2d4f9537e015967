// Stand-ins for Stripe payment sheet's analytics events: the sheet opened from a deep link, and the rider using a payment form (its type, how the sheet runs, and the event's flags).
package app.payment2

import com.stripe.android.paymentsheet.analytics.EventReporter

data class DeepLinkEvent(val mode: EventReporter.Mode)

data class PaymentFormInteractionEvent(
    val paymentFormType: String,
    val isDeferred: Boolean,
    val isLinkEnabled: Boolean,
    val isGooglePayReady: Boolean,
    val flags: Int,
)

/** The tracker's collector of the payment form the rider uses: each form type is reported once in a row. */
class RentalInfo(private val tracker: DeepLinkEventTracker) : suspend (String?) -> Unit {
    override suspend fun invoke(paymentFormType: String?) {
        if (paymentFormType != null) tracker.onPaymentFormInteracted(paymentFormType)
    }
}
