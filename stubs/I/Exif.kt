// Stand-ins for CameraX's Exif reading (not served): the Exif of a JPEG (i_2, over L2.g_2) and the whole-image rectangle (s_2.a).
package I

import android.graphics.RectF

/** The Exif of an image, as [source] read it. */
class i_2(@JvmField val source: L2.g_2)

object s_2 {
  /** The whole image, in normalized coordinates. */
  @JvmField
  val a = RectF(0f, 0f, 1f, 1f)
}
