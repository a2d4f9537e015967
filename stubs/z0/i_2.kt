// Kept names for Compose foundation's RoundedCornerShapeKt and CornerSizeKt as the shrunk code calls them: i_2.a = RoundedCornerShape(percent), b = RoundedCornerShape(dp), d = RoundedCornerShape with its corners in dp; c_2.a = CornerSize(percent).
package z0

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object i_2 {
  @JvmStatic
  fun a(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)

  @JvmStatic
  fun b(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

  /** The corners top start, top end, bottom end, bottom start; bit i of defaults makes corner i 0. */
  @JvmStatic
  fun d(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, defaults: Int): RoundedCornerShape {
    fun corner(value: Float, index: Int) = if (defaults and (1 shl index) != 0) 0.dp else value.dp
    return RoundedCornerShape(corner(topStart, 0), corner(topEnd, 1), corner(bottomEnd, 2), corner(bottomStart, 3))
  }
}

object c_2 {
  @JvmStatic
  fun a(percent: Int): CornerSize = CornerSize(percent)
}
