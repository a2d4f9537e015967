package payment2

import app.payment.RequiresAction
import tormevan.rider.data.payment.StripeChargeResponse

/**
 * Handles a charge response for viewModel `PaymentMethodViewModel`: requests the required action,
 * clears the pending action or reports the result.
 */
internal class HandleChargeResponse(
    private val viewModel: PaymentMethodViewModel,
) {

    private var response: StripeChargeResponse? = null

    suspend operator fun invoke(response: StripeChargeResponse) {
        this.response = response
        viewModel.run {
            // When a required action comes with a secret, it is sent to the UI. With no secret,
            // the pending action is cleared instead.
            if (response.requiresAction) {
                response.secret?.let {
                    eventChannel.send(RequiresAction(it))
                }
                ?: clearAddPaymentAction()
            } else {
                // No action is needed, so the result message is reported.
                onChargeResult(response.message)
            }
        }
    }
}
