/*
 * A PaymentError wrapping a Throwable, whose message is the errorCode of the ApiException that
 * ErrorMapper builds from that cause.
 */
package app.payment2

import app.ui.ErrorMapper

data class StripeError(override val cause: Throwable) : PaymentError() {
    override fun errorMessage(): String {
        return ErrorMapper.toApiException(cause).errorCode()
    }

    override fun toString(): String = "Stripe(cause=$cause)"
}
