// Stands in for the holder of what Stripe's payment sheet runs once it has closed (address.CallbackDispatcher 10); Stripe is not served.
package handlers

class ActionHolder(@JvmField val action: () -> Unit)
