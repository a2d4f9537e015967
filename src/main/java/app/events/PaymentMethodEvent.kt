package app.events

/** What the payment methods screen asks its payment sheet host to do. */
sealed class PaymentMethodEvent {
    /** Add a payment method of the kind with this id. */
    data class AddPaymentMethod(val id: String) : PaymentMethodEvent()
}
