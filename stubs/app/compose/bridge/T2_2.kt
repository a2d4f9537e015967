// Stand-ins for CameraX's YUV to JPEG encoding (T2_2.b, through Android's YuvImage) and Guava's precondition checks (t3_2).
package app.compose.bridge

import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.YuvImage
import java.io.ByteArrayOutputStream

object T2_2 {
  /** The JPEG of [image]'s [crop] at [quality]; the image's first plane holds its NV21 bytes. */
  @JvmStatic
  @Suppress("UNUSED_PARAMETER")
  fun b(image: D.b0_2, crop: Rect, quality: Int, rotation: Int): ByteArray {
    val buffer = image.i()[0].Z()
    val bytes = ByteArray(buffer.remaining()).also { buffer.get(it) }
    val out = ByteArrayOutputStream()
    val yuv = YuvImage(bytes, ImageFormat.NV21, crop.right, crop.bottom, null)
    if (!yuv.compressToJpeg(crop, quality, out)) throw P.a_2("Failed to encode the image to JPEG")
    return out.toByteArray()
  }
}

object t3_2 {
  /** checkState: fails with [message] unless [state]. */
  @JvmStatic
  fun f(message: String, state: Boolean) = check(state) { message }

  /** checkNotNull: fails with [message] when [value] is null. */
  @JvmStatic
  fun <T> e(value: T?, message: String): T = checkNotNull(value) { message }
}
