// Stand-in for Stripe's error message lookup: the message the sheet shows for a failure.
package app.ui

object ClinicFinder {
    @JvmStatic
    fun errorMessage(error: Throwable): String? = error.message
}
