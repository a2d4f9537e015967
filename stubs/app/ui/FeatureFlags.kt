// Keeps the name under which CameraX's copied code asks whether it runs on the main thread (Threads.isMainThread).
package app.ui

import android.os.Looper

object FeatureFlags {
  @JvmStatic
  fun isMainThread(): Boolean = Looper.getMainLooper().thread === Thread.currentThread()
}
