// Kept name for timber.log.Timber's Forest (its tree, as a static field) as the web view's Java clients read it.
package diagnostics

import logging.Analytics

object CrashLogger {
  @JvmField
  val analytics: Analytics = Analytics()
}
