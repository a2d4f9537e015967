// Kept name for the flow of the Stripe payment sheet's current screen, as its analytics tracker collects it.
package app.events

typealias PaymentEventFlow = kotlinx.coroutines.flow.Flow<Any?>
