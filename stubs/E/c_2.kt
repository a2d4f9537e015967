// Stand-ins for CameraX's image capture packets (not served): the captured image with what is known of it (b_2), and the packet with the JPEG quality asked for (c_2).
package E

import android.graphics.Matrix
import android.graphics.Rect
import android.util.Size

/** [a] the image (a D.b0_2), [b] its Exif, [c] its format, [d] its size, [e] its crop, [f] its rotation, [g] its transform, [h] the camera's capture result. */
class b_2(
  @JvmField val a: Any,
  @JvmField val b: Any?,
  @JvmField val c: Int,
  @JvmField val d: Size,
  @JvmField val e: Rect,
  @JvmField val f: Int,
  @JvmField val g: Matrix,
  @JvmField val h: Any?,
)

/** The image [a] to encode at JPEG quality [b]. */
class c_2(@JvmField val a: b_2, @JvmField val b: Int)
