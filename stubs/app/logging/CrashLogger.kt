// Keeps the name that the app calls for crash reporting's capture of a caught failure: handed to the log (Timber).
package app.logging

import timber.log.Timber

object CrashLogger {
  @JvmStatic
  fun report(error: Throwable) {
    Timber.e(error)
  }
}
