// Keeps the names under which Media3's copied code reads the platform's SDK level (Util.SDK_INT) and logs (Logger.error, to the Android log).
package util

import android.os.Build

object Util {
  @JvmField
  val SDK_INT: Int = Build.VERSION.SDK_INT
}

object Logger {
  @JvmStatic
  fun error(tag: String, message: String, error: Throwable?) {
    android.util.Log.e(tag, message, error)
  }
}
