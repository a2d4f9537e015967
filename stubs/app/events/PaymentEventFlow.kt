// Kept name for the Stripe payment sheet's flow of the payment form the rider uses (its type; null before one is used).
package app.events

typealias PaymentEventFlow = kotlinx.coroutines.flow.Flow<String?>
