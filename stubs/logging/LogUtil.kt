// Keeps the name under which Media3's copied code logs an error with its tag (to the Android log).
package logging

import android.util.Log

object LogUtil {
  @JvmStatic
  fun error(tag: String, message: String, error: Throwable?) {
    Log.e(tag, message, error)
  }
}
