// Stand-ins for Stripe's error reporter (com.stripe.android.payments.core.analytics.ErrorReporter, f_2) and its two families of error events (e_2 expected, c_2 unexpected) as the shrunk code names them; Stripe is not served, and the reporter writes each event to the Android log.
package Zc

import android.util.Log

fun interface f_2 {
  /** report: [event] with the [error] that caused it, if any, and its [params]. */
  fun a(event: Any, error: Throwable?, params: Map<*, *>)

  companion object {
    /** The reporter that the Google Pay launchers hold. */
    @JvmField
    val LOG = f_2 { event, error, params -> Log.w("StripeErrorReporter", "$event $params", error) }
  }
}

enum class e_2 { GOOGLE_PAY_MISSING_INTENT_DATA }

enum class c_2 { GOOGLE_PAY_FAILED }
