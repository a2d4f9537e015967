// Stands in for what Stripe's payment method collection flow ends with (address.CallbackDispatcher 9); Stripe is not served.
package launcher

/** How a payment method collection ended. */
sealed class FlowOutcome

/** The rider gave a payment method (none when the flow only confirmed one). */
class FlowOutcomeCompleted(@JvmField val paymentMethod: Any?) : FlowOutcome()

/** The rider left the flow; [code] 1 asks for it to start again. */
class FlowOutcomeCanceled(@JvmField val code: Int) : FlowOutcome()

class FlowOutcomeFailed(@JvmField val error: Throwable) : FlowOutcome()
