// Stand-ins for CameraX's runtime as the merged dispatcher starts it (CameraRuntime: CameraX, with its camera executor and its one start; InitializeRunnable: the start's step on that executor; TaxiViewModel kind 7: a video capture's cancelled surface update, which takes its capture callback off the session); CameraX is not served.
package camera

import android.content.Context
import app.media.dispatch.MediaEventDispatcher
import cameracore.SessionBuilder
import com.google.common.util.concurrent.ListenableFuture
import futures.FutureCompleter
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import video.SurfaceUpdateCallback

class CameraRuntime(@JvmField val cameraExecutor: Executor, private val context: Context) {
  @JvmField var initialized = false
  private var initializing: ListenableFuture<Any?>? = null

  /** The start of CameraX, begun on the first call (the dispatcher's kind 2 queues it on the camera executor). */
  @Synchronized
  fun initializeFuture(): ListenableFuture<Any?> =
    initializing ?: FutureCompleter.getFuture(MediaEventDispatcher(2, this, context)).also { initializing = it }

  /** Forgets a start that failed, so that the next call starts again. */
  @Synchronized
  fun shutdown() {
    initialized = false
    initializing = null
  }
}

class InitializeRunnable(
  private val runtime: CameraRuntime,
  private val context: Context,
  private val executor: Executor,
  private val completer: FutureCompleter,
  private val startMs: Long,
  private val attempt: Int,
) : Runnable {
  override fun run() {
    synchronized(runtime) { runtime.initialized = true }
    completer.set(null)
  }
}

class TaxiViewModel(
  private val once: AtomicBoolean,
  private val builder: SessionBuilder,
  private val callback: SurfaceUpdateCallback,
  private val kind: Int,
) : Runnable {
  override fun run() {
    if (!once.getAndSet(true)) {
      builder.captureBuilder.removeCameraCallback(callback)
    }
  }
}
