package app.payment

/**
 * What the payment methods screen asks of its payment sheet host: open the sheet that adds a
 * method, confirm an intent, carry out the card's next action (3-D Secure), or move on once paid.
 */
sealed class PaymentAction

/** The payment id is paid: the host moves on once nothing is processing any more. */
data class PaymentFinished(val id: String?) : PaymentAction()
