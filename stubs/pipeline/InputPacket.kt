// Stand-ins for CameraX's processing node input (not served): a captured image and the request that asked for it.
package pipeline

import android.graphics.Matrix
import android.graphics.Rect
import androidx.camera.core.ImageProxy

/** A captured image with the [imageInfo] of its frame. */
interface PacketImage {
  val format: Int
  val width: Int
  val height: Int
  val planes: Array<ImageProxy.PlaneProxy>
  val imageInfo: Any
}

/** What a capture asked for: its crop, rotation and the sensor-to-buffer transform. */
class ProcessingRequest(@JvmField val cropRect: Rect, @JvmField val rotationDegrees: Int, @JvmField val sensorToBufferTransform: Matrix)

class InputPacket(@JvmField val image: PacketImage, @JvmField val request: ProcessingRequest)
