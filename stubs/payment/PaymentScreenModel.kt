// Stands in for Stripe's payment sheet screen model: its events, the payment method picked and the results handed back (address.CallbackDispatcher 27 to the last case). It completes nothing by itself: a result comes only from what it is handed.
package payment

import flows.MutableStateFlow
import paymentevents.PaymentEvent
import paymentresults.ResultEvent
import paymentselection.ScreenSelection

class PaymentScreenModel {
    /** The events, oldest first. */
    val events = MutableStateFlow<List<PaymentEvent>>(emptyList())

    val selectionState = MutableStateFlow<ScreenSelection?>(null)

    /** The last result handed back; none until one is. */
    val result = MutableStateFlow<ResultEvent?>(null)

    fun onPaymentEvent(event: PaymentEvent) {
        events.update(events.value + event)
    }

    fun onResultEvent(event: ResultEvent) {
        result.update(event)
    }
}
