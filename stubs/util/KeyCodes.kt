// Kept names for Compose's Key(nativeKeyCode) (KeyCodes.toKey) and Media3's and CameraX's error log (Logs.error).
package util

import android.util.Log

object KeyCodes {
  @JvmStatic
  fun toKey(nativeKeyCode: Int): Long = androidx.compose.ui.input.key.Key(nativeKeyCode).keyCode
}

object Logs {
  @JvmStatic
  fun error(tag: String, message: String, error: Throwable?) {
    Log.e(tag, message, error)
  }
}
