/*
 * Routes a confirm response: only success exactly true calls onSuccess, while false or null calls
 * onRequiresAction with the response's client secret, which may be null.
 */
package app.payment

import tormevan.rider.data.payment.ConfirmPaymentIntentResponse

class ConfirmResultHandler(
    private val onSuccess: () -> Unit,
    private val onRequiresAction: (String?) -> Unit,
) : suspend (ConfirmPaymentIntentResponse) -> Unit {

    override suspend fun invoke(response: ConfirmPaymentIntentResponse) {
        if (response.success == true) {
            onSuccess()
        } else {
            onRequiresAction(response.clientSecret)
        }
    }
}
