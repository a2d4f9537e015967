/*
 * Action that makes the collector open the payment sheet for this secret.
 */
package app.payment

data class OpenAddPaymentMethod(val paymentIntentClientSecret: String) : PaymentAction()
