package app.events

/** An action on the payment screen, by its code. */
class PaymentAction(val code: Int)

/** The event that a payment action becomes. */
data class PaymentEvent(val code: Int)

/** Takes the payment screen's events. */
fun interface EventDispatcher {
    fun dispatch(event: PaymentEvent)
}
