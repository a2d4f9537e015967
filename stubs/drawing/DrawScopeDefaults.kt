// Keeps the name that the app's Java code calls for Compose UI's DrawScope.drawLine with its defaults (drawLine-NGM6Ib0$default) and size, which Java can't call by its real name.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package drawing

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope

object DrawScopeDefaults {
  /** drawLine(color, start, end, strokeWidth, cap), the other parameters at their defaults (the mask says which). */
  @JvmStatic
  fun drawLine(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, mask: Int) {
    scope.drawLine(Color(color.toULong()), Offset(start), Offset(end), strokeWidth, StrokeCap(cap))
  }

  /** The size of the drawing area (DrawScope.getSize-NH-jbRc), packed. */
  @JvmStatic
  fun size(scope: DrawScope): Long = scope.size.packedValue
}
