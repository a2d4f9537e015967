// Kept names for CameraX's Camera2 camera (Camera2CameraImpl: its sessions being released, its state and error, its device), a capture session, the ordinals of its states and the device's closing, as the merged holder is told that a session was released; CameraX is not served.
package app.camera2

import android.hardware.camera2.CameraDevice

class CaptureSession

class CameraController {
  @JvmField
  val releasingSessions: MutableSet<CaptureSession> = HashSet()

  /** The camera's internal state, by its ordinal (5 closing, 6 reopening, 7 releasing). */
  @JvmField
  var internalState: Int = 0

  @JvmField
  var errorCode: Int = 0

  @JvmField
  var cameraDevice: CameraDevice? = null

  /** Whether no session is being released any more. */
  fun sessionsReleased(): Boolean = releasingSessions.isEmpty()
}

object StateOrdinals {
  @JvmStatic
  fun ordinalOf(state: Int): Int = state
}
