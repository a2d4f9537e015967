// Kept name for Compose foundation's RoundedCornerShapeKt as the shrunk code calls it: a = RoundedCornerShape(percent).
package z0

import androidx.compose.foundation.shape.RoundedCornerShape

object i_2 {
  @JvmStatic
  fun a(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
}
