// Stand-in for WorkManager's logger (androidx.work.Logger): writes to the Android log.
package androidx.work

import android.util.Log

abstract class Logger {
  abstract fun debug(tag: String, message: String)

  abstract fun warning(tag: String, message: String)

  companion object {
    // Logs every message, unlike WorkManager's logger, which skips those below its level.
    private val logger = object : Logger() {
      override fun debug(tag: String, message: String) {
        Log.d(tag, message)
      }

      override fun warning(tag: String, message: String) {
        Log.w(tag, message)
      }
    }

    @JvmStatic
    fun get(): Logger = logger
  }
}
