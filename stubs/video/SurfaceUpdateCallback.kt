// Stand-in for CameraX's video capture callback that waits for the first capture on an updated surface: the capture tagged with its completer's hash completes it, once, and the callback leaves the session; CameraX is not served.
package video

import cameracore.CaptureCallback
import cameracore.SessionBuilder
import futures.FutureCompleter
import java.util.concurrent.atomic.AtomicBoolean

class SurfaceUpdateCallback(
  private val once: AtomicBoolean,
  private val completer: FutureCompleter,
  private val builder: SessionBuilder,
) : CaptureCallback() {
  override fun onCaptureCompleted(tags: Map<String, Any?>) {
    if (once.get()) return
    val tag = tags["androidx.camera.video.VideoCapture.streamUpdate"]
    if (tag == completer.hashCode() && completer.set(null) && !once.getAndSet(true)) {
      builder.captureBuilder.removeCameraCallback(this)
    }
  }
}
