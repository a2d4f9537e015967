// Stand-in for Firebase Crashlytics' settings controller (not served): the settings call, its request, parser and cache file, the context, the settings and the task that waits for them.
package crashsettings

import android.util.Log
import org.json.JSONObject

class SettingsController(
  @JvmField val context: Any?,
  @JvmField val request: Any?,
  @JvmField val spiCall: Any?,
  @JvmField val parser: Any?,
  @JvmField val cacheFile: Any?,
) {
  @JvmField val settings = java.util.concurrent.atomic.AtomicReference<Any?>()
  @JvmField val settingsTask = java.util.concurrent.atomic.AtomicReference<Any?>(async.TaskSource())

  companion object {
    @JvmStatic
    fun logSettings(message: String, json: JSONObject) {
      if (Log.isLoggable("FirebaseCrashlytics", 3)) Log.d("FirebaseCrashlytics", message + json)
    }
  }
}
