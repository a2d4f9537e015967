// Kept name for Stripe's logger that logs nothing, as address.CallbackDispatcher hands it to the analytics executor.
package logging

object LoggerDefaults {
    val silent: (String) -> Unit = {}
}
