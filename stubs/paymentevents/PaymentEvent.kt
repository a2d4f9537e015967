// Stands in for the events of Stripe's payment sheet screen (address.CallbackDispatcher 27); Stripe is not served.
package paymentevents

/** Something the rider did on the payment screen, by [name]. */
class PaymentEvent(@JvmField val name: String)
