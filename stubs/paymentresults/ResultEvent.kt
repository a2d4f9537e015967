// Stands in for the results that Stripe's payment sheet screen is handed back (address.CallbackDispatcher's last case); Stripe is not served.
package paymentresults

/** A result handed back to the payment screen: whether it [completed], and why not. */
class ResultEvent(@JvmField val completed: Boolean, @JvmField val error: Throwable?)
