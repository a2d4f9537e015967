// Kept name for Compose foundation's RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) with its defaults mask, as the app's Java composables call it.
package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object RoundedShapes {
  /** Corners in dp; bit i of mask set leaves corner i (topStart is 0) to its default, 0. */
  @JvmStatic
  fun rounded(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, mask: Int): RoundedCornerShape {
    fun corner(index: Int, value: Float) = if (mask and (1 shl index) != 0) 0.dp else value.dp
    return RoundedCornerShape(corner(0, topStart), corner(1, topEnd), corner(2, bottomEnd), corner(3, bottomStart))
  }

  /** Corners rounded by [percent] of the shorter side. */
  @JvmStatic
  fun rounded(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
}
