// Stand-in for CameraX's image pipeline packet (not served): an image with its EXIF, format, size, crop, rotation, transform and tags.
package packet

import android.graphics.Matrix
import android.graphics.Rect
import android.util.Size

class ImagePacket(
  @JvmField val data: Any,
  @JvmField val exif: imaging.ExifData?,
  @JvmField val format: Int,
  @JvmField val size: Size,
  @JvmField val cropRect: Rect,
  @JvmField val rotationDegrees: Int,
  @JvmField val sensorToBufferTransform: Matrix,
  @JvmField val tags: Map<String, Any?>,
)
