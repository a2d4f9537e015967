// Stands in for what is picked on Stripe's payment sheet screen (address.CallbackDispatcher 28); Stripe is not served.
package paymentselection

/** The payment method picked, by its [id]. */
class ScreenSelection(@JvmField val id: String)
