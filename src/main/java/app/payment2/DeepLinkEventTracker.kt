/*
 * Sends analytics events at most once per saved state, using two SavedStateHandle keys. One key
 * records that the deep-link event was sent; the other holds the last form type reported. On
 * construction it starts collecting the given flow in the scope, with a RentalInfo built from this
 * tracker as the collector.
 */
package app.payment2

import androidx.lifecycle.SavedStateHandle
import com.stripe.android.paymentsheet.analytics.EventReporter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class DeepLinkEventTracker(
    val savedState: SavedStateHandle,
    val eventSink: EventReporter,
    flow: Flow<Any?>,
    scope: CoroutineScope,
    analytics: ActionCallback,
) {
    val analytics: () -> Any? = analytics

    init {
        scope.launch {
            flow.collectLatest(RentalInfo(this@DeepLinkEventTracker))
        }
    }

    /**
     * The flag is written only after report returns, so if report throws, the event is tried again
     * on the next call.
     */
    fun sendDeepLinkEventOnce() {
        val previouslySent = savedState.get<Boolean>("previously_sent_deep_link_event") ?: false
        if (!previouslySent) {
            eventSink.report(DeepLinkEvent(eventSink.mode))
            savedState["previously_sent_deep_link_event"] = true
        }
    }

    /**
     * Only the most recent type is stored, so the sequence A, B, A reports three events while A, A
     * reports one.
     */
    fun onPaymentFormInteracted(paymentFormType: String) {
        val previouslyInteracted = savedState.get<String>("previously_interacted_payment_form")
        if (previouslyInteracted != paymentFormType) {
            eventSink.report(
                PaymentFormInteractionEvent(
                    paymentFormType,
                    eventSink.isDeferred,
                    eventSink.isLinkEnabled,
                    eventSink.isGooglePayReady,
                    4
                )
            )
            savedState["previously_interacted_payment_form"] = paymentFormType
        }
    }
}
