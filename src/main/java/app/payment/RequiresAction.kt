/*
 * Action telling the collector to store and launch this client secret.
 */
package app.payment

data class RequiresAction(val clientSecret: String) : PaymentAction()
