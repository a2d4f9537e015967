package app.payment

import labels.LabeledParcelable
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** An event of a payment session. */
class PaymentEvent(val name: String)

/** A payment method of the session, under the label that it is shown with. */
class PaymentSessionEntry(val label: LabeledParcelable)

/** A payment session: the events that it passes on and its payment methods by id. */
class PaymentSession(var sessionMap: Map<String, PaymentSessionEntry>? = null) {
    private val _events = MutableSharedFlow<PaymentEvent>(extraBufferCapacity = 64)

    val events = _events.asSharedFlow()

    fun emit(event: PaymentEvent) {
        _events.tryEmit(event)
    }
}

/** Holds the function that a selected payment option's value is handed to. */
class FunctionHolder(val function: (Any?) -> Unit)
