// Stand-in for CameraX's encoded image packet (not served): the JPEG bytes with the image's Exif, format, size, crop, rotation, transform and capture result.
package Q

import android.graphics.Matrix
import android.graphics.Rect
import android.util.Size

class c_2(
  @JvmField val data: ByteArray,
  @JvmField val exif: Any?,
  @JvmField val format: Int,
  @JvmField val size: Size,
  @JvmField val cropRect: Rect,
  @JvmField val rotationDegrees: Int,
  @JvmField val transform: Matrix,
  @JvmField val captureResult: Any?,
)
