// Kept name for Stripe's ErrorReporter.report with its defaults (c), as the shrunk code calls it; Stripe is not served.
package app.ui2

object V3_2 {
  /** Reports [event] to [reporter]; bit 1 of mask leaves the error to its default (none), bit 2 the params (none). */
  @JvmStatic
  fun c(reporter: Zc.f_2, event: Any, error: Throwable?, params: Map<*, *>?, mask: Int) {
    reporter.a(event, if (mask and 2 != 0) null else error, if (mask and 4 != 0) emptyMap<Any, Any>() else params ?: emptyMap<Any, Any>())
  }
}
