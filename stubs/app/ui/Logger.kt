// Kept name for CameraX's internal androidx.camera.core.Logger as the app's copied camera code calls it: debug goes to the Android log.
package app.ui

import android.util.Log

object Logger {
  @JvmStatic
  fun debug(tag: String, message: String) {
    Log.d(tag, message)
  }
}
