// Stand-ins for Stripe payment sheet's analytics events (the sheet opened from a deep link, the rider using a payment form: its type, how the sheet runs, the event's flags) and the tracker's screen collector.
package app.payment2

import com.stripe.android.paymentsheet.analytics.`EventReporter$Mode`

data class DeepLinkEvent(val mode: `EventReporter$Mode`)

data class PaymentFormInteractionEvent(
    val paymentFormType: String,
    val isDeferred: Boolean,
    val isLinkEnabled: Boolean,
    val isGooglePayReady: Boolean,
    val flags: Int,
)

/** The tracker's collector of the sheet's current screen: once the sheet shows a screen, its deep-link event is sent (once). */
class RentalInfo(private val tracker: DeepLinkEventTracker) : suspend (Any?) -> Unit {
    override suspend fun invoke(screen: Any?) {
        if (screen != null) tracker.sendDeepLinkEventOnce()
    }
}
