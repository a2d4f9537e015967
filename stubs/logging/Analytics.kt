// Kept name for timber.log.Timber.Tree as the web view's Java clients call it: log(args), whose message the app's build left out; hands on to Timber.
package logging

import timber.log.Timber

class Analytics {
  companion object {
    /** A debug line with no message of its own (the arguments are kept for none). */
    @JvmStatic
    fun log(@Suppress("UNUSED_PARAMETER") args: Array<Any?>) {
      Timber.d(null)
    }
  }
}
