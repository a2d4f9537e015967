// Keeps the name that the app's Java code calls for Compose's DrawScope.drawRect with defaults (drawRect-n-J9OG0$default), which Java can't call by its real name.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package f1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

object e_2 {
  /**
   * drawRect(color, topLeft, size, alpha) on scope. Mask bits mark the arguments left to their
   * defaults: 2 topLeft (the origin), 4 size (the rest of the scope from topLeft), 8 alpha (1).
   */
  @JvmStatic
  fun j(scope: DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, mask: Int) {
    val origin = if (mask and 2 != 0) Offset.Zero else Offset(topLeft)
    val area = if (mask and 4 != 0) Size(scope.size.width - origin.x, scope.size.height - origin.y) else Size(size)
    scope.drawRect(Color(color.toULong()), origin, area, if (mask and 8 != 0) 1f else alpha)
  }
}
