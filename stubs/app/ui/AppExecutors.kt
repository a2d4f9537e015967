// Kept name for CameraX's CameraXExecutors, as the merged holder posts to the main thread; CameraX is not served.
package app.ui

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

object AppExecutors {
  /** Runs each task on the main thread. */
  @JvmStatic
  fun mainThread(): Executor {
    val handler = Handler(Looper.getMainLooper())
    return Executor { task -> handler.post(task) }
  }
}

/** Sentry's Objects.requireNonNull, as the merged holder checks Sentry's options. */
object Preconditions {
  @JvmStatic
  fun <T> requireNonNull(value: T?, message: String): T = requireNotNull(value) { message }
}
