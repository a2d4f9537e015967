// Stand-ins for CameraX's Exif (a JPEG's EXIF data) and TransformUtils (rotation math), as the merged payment helper names them; CameraX is not served.
package imaging

import android.graphics.Matrix
import android.graphics.RectF
import android.media.ExifInterface

/** A JPEG's EXIF tags; [rotation] is the clockwise degrees its orientation tag asks for. */
class ExifData(private val exif: ExifInterface) {
  val rotation: Int
    get() = when (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)) {
      ExifInterface.ORIENTATION_ROTATE_90, ExifInterface.ORIENTATION_TRANSPOSE -> 90
      ExifInterface.ORIENTATION_ROTATE_180, ExifInterface.ORIENTATION_FLIP_VERTICAL -> 180
      ExifInterface.ORIENTATION_ROTATE_270, ExifInterface.ORIENTATION_TRANSVERSE -> 270
      else -> 0
    }
}

object RotationMath {
  /** True when [degrees] (0..359) turns the image on its side. */
  @JvmStatic
  fun isRotatedSideways(degrees: Int): Boolean = degrees == 90 || degrees == 270

  /** The matrix that maps [source] onto [target] after turning it by [degrees], mirrored when [mirror]. */
  @JvmStatic
  fun rectToRect(source: RectF, target: RectF, degrees: Int, mirror: Boolean): Matrix {
    val matrix = Matrix()
    val unit = RectF(-1f, -1f, 1f, 1f)
    matrix.setRectToRect(source, unit, Matrix.ScaleToFit.FILL)
    matrix.postRotate(degrees.toFloat())
    if (mirror) {
      matrix.postScale(-1f, 1f)
    }
    val toTarget = Matrix()
    toTarget.setRectToRect(unit, target, Matrix.ScaleToFit.FILL)
    matrix.postConcat(toTarget)
    return matrix
  }
}
