// Kept name for Compose foundation.layout's SizeKt as the shrunk code calls it: g = height, i and n = heightIn, t = width, u = widthIn, q, o = size, l = requiredSize, e and f = fillMaxWidth, c = fillMaxHeight, b = defaultMinSize, x = wrapContentSize (sizes in dp).
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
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

  /** heightIn(min, max), with the defaults counted from the receiver: bit 1 or 2 of defaults leaves min or max unspecified. */
  @JvmStatic
  fun n(modifier: Modifier, min: Float, max: Float, defaults: Int): Modifier = modifier.heightIn(
    min = if (defaults and 2 != 0) Dp.Unspecified else min.dp,
    max = if (defaults and 4 != 0) Dp.Unspecified else max.dp,
  )

  /** fillMaxWidth(fraction). */
  @JvmStatic
  fun e(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

  /** fillMaxWidth() with its default fraction. */
  @JvmStatic
  fun f(modifier: Modifier): Modifier = modifier.fillMaxWidth()

  /** width in dp. */
  @JvmStatic
  fun t(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

  /** widthIn(min, max) in dp. */
  @JvmStatic
  fun u(modifier: Modifier, min: Float, max: Float): Modifier = modifier.widthIn(min.dp, max.dp)

  /** size(width, height) in dp. */
  @JvmStatic
  fun q(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

  /** fillMaxHeight(fraction). */
  @JvmStatic
  fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

  /** size in dp. */
  @JvmStatic
  fun t(modifier: Modifier, size: Dp): Modifier = modifier.size(size)

  /** size in dp. */
  @JvmStatic
  fun o(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

  /** requiredSize in dp. */
  @JvmStatic
  fun l(modifier: Modifier, size: Float): Modifier = modifier.requiredSize(size.dp)

  /** defaultMinSize(minWidth); bit 0 of [defaults] leaves it unspecified. */
  @JvmStatic
  fun b(modifier: Modifier, minWidth: Float, defaults: Int): Modifier =
    modifier.defaultMinSize(minWidth = if (defaults and 1 != 0) Dp.Unspecified else minWidth.dp)

  /** wrapContentSize(align, unbounded); bit 1 of [defaults] gives the default (bounded). */
  @JvmStatic
  fun x(modifier: Modifier, align: Alignment, defaults: Int): Modifier = modifier.wrapContentSize(align, unbounded = false)
}
