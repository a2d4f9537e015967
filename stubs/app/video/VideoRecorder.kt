// Kept names for CameraX's Recorder and its encoder settings (EncoderConfig), as the merged holder is told that a recorder's video encoder may be released; CameraX is not served.
package app.video

import app.video.encoder.EncoderImpl
import java.util.concurrent.Future

class EncoderConfig

class VideoRecorder {
  /** The pending release of the video encoder, if any. */
  @JvmField
  var releaseFuture: Future<*>? = null

  @JvmField
  var videoEncoder: EncoderImpl? = null

  @JvmField
  var encoderConfig: EncoderConfig? = null

  @JvmField
  var state: Int = 0

  /** Starts or stops the recording that [pending] asks for, from the recorder's settings. */
  fun updateRecording(pending: Any?) {}

  /** The state the recorder is in: 1 with a video encoder, else 0. */
  fun resolveState(): Int = if (videoEncoder != null) 1 else 0

  fun setState(state: Int) {
    this.state = state
  }

  companion object {
    /** Releases [encoder]. */
    @JvmStatic
    fun releaseEncoder(encoder: EncoderImpl) {
      encoder.release()
    }
  }
}
