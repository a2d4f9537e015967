// Kept name for CameraX's closing of a Camera2 device, as the merged holder closes the camera once its sessions are released; CameraX is not served.
package app.camera2.device

import android.hardware.camera2.CameraDevice

object DeviceCloser {
  @JvmStatic
  fun close(device: CameraDevice) {
    device.close()
  }
}
