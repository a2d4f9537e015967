// Stands in for Stripe's wrapping of any failure as its own exception (address.CallbackDispatcher 21): an exception stays as it is, another throwable is wrapped.
package helpers

object Errors {
    fun wrap(error: Throwable): Exception = error as? Exception ?: RuntimeException(error)
}
