package payment2

import app.events.PaymentMethodEvent
import tormevan.rider.data.payment.AddPaymentMethod

/**
 * Sends the add payment method event from the ViewModel `PaymentMethodViewModel`.
 */
internal class SendPaymentMethodEvent (
    private val viewModel: PaymentMethodViewModel,
    private val method: AddPaymentMethod,
) {

    /**
     * Suspends until the send completes; the event carries only the method id.
     */
    suspend operator fun invoke(): Unit = viewModel.eventChannel.send(
        PaymentMethodEvent.AddPaymentMethod(method.id)
    )

}
