/*
 * Payment action carrying Stripe confirmation parameters for the collector to launch.
 */
package app.payment

import com.stripe.android.model.ConfirmPaymentIntentParams

data class ConfirmPaymentIntent(val params: ConfirmPaymentIntentParams) : PaymentAction()
