// Stand-in for Stripe's intent as its specs loader reads it: the payment method types it accepts.
package intents

open class SavedPaymentMethod(private val paymentMethodTypes: List<String>) {
    fun getPaymentMethodTypes(): List<String> = paymentMethodTypes
}
