// Stands in for Stripe's error reports (the event and its parameters) that the 3-D Secure web view sends when it fails (address.CallbackDispatcher 21); Stripe is not served.
package errors

enum class ErrorEvent {
    AUTH_WEB_VIEW_FAILURE,
}

object ErrorReportParams {
    /** What a report tells of [error]: its kind and its message. */
    fun of(error: Throwable): Map<String, Any?> = mapOf("type" to error.javaClass.simpleName, "message" to error.message)
}
