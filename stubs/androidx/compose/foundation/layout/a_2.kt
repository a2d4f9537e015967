// Kept name for Compose foundation.layout functions that R8 had merged into one class: c = RowScope's weight, a = PaddingValues.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object a_2 {
  /** modifier.weight(weight, fill): the share of a row's or column's free space this element takes. */
  @JvmStatic
  fun c(modifier: Modifier, weight: Float, fill: Boolean): Modifier {
    require(weight > 0.0) { "invalid weight $weight; must be greater than zero" }
    return modifier.then(LayoutWeightElement(weight.coerceAtMost(Float.MAX_VALUE), fill))
  }

  /** PaddingValues(horizontal, vertical) in dp; bit 0 and 1 of defaults make them 0. */
  @JvmStatic
  fun a(horizontal: Float, vertical: Float, defaults: Int): PaddingValues = PaddingValues(
    horizontal = if (defaults and 1 != 0) 0.dp else horizontal.dp,
    vertical = if (defaults and 2 != 0) 0.dp else vertical.dp,
  )
}
