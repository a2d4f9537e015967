// Stand-in for Firebase Crashlytics' quiet close (not served): closes, logging a failure with the message.
package closing

import android.util.Log
import java.io.Closeable
import java.io.IOException

object Closer {
  @JvmStatic
  fun closeQuietly(closeable: Closeable?, message: String) {
    try {
      closeable?.close()
    } catch (e: IOException) {
      Log.e("FirebaseCrashlytics", message, e)
    }
  }
}
