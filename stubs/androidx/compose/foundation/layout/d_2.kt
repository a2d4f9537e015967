// Kept name for Compose foundation.layout's SizeKt as the shrunk code calls it: g = height, i = heightIn, t = size (sizes in dp).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object d_2 {
  @JvmStatic
  fun g(modifier: Modifier?, height: Float): Modifier = (modifier ?: Modifier).height(height.dp)

  /** heightIn(min, max); bit 0 and 1 of defaults leave min or max unspecified. */
  @JvmStatic
  fun i(modifier: Modifier?, min: Float, max: Float, defaults: Int): Modifier = (modifier ?: Modifier).heightIn(
    min = if (defaults and 1 != 0) Dp.Unspecified else min.dp,
    max = if (defaults and 2 != 0) Dp.Unspecified else max.dp,
  )

  @JvmStatic
  fun t(modifier: Modifier, size: Dp): Modifier = modifier.size(size)
}
