// Kept name for Sentry's platform checks as the shrunk code reads them: a = whether it runs on Android, b = whether the nanosecond clock is available.
package io.sentry.util

object d_2 {
  @JvmField
  val a: Boolean = true

  @JvmField
  val b: Boolean = true
}
