// Kept name for Compose foundation.layout functions that R8 had merged into one class: c = RowScope's weight, a and b = PaddingValues, n, o and k = padding, f = height(IntrinsicSize), i = offset.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object a_2 {
  /** padding(horizontal, vertical) in dp; bit 0 and 1 of defaults make them 0. */
  @JvmStatic
  fun m(modifier: Modifier?, horizontal: Float, vertical: Float, defaults: Int): Modifier =
    (modifier ?: Modifier).padding(if (defaults and 1 != 0) 0.dp else horizontal.dp, if (defaults and 2 != 0) 0.dp else vertical.dp)

  /** width(IntrinsicSize.Max). */
  @JvmStatic
  fun q(modifier: Modifier): Modifier = modifier.width(IntrinsicSize.Max)

  /** The start (e) and end (d) padding of [padding] in dp for [direction]. */
  @JvmStatic
  fun e(padding: PaddingValues?, direction: androidx.compose.ui.unit.LayoutDirection): Float = padding!!.calculateStartPadding(direction).value

  @JvmStatic
  fun d(padding: PaddingValues?, direction: androidx.compose.ui.unit.LayoutDirection): Float = padding!!.calculateEndPadding(direction).value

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

  /** padding(start, top, end, bottom) in dp. */
  @JvmStatic
  fun n(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

  /** padding(start, top, end, bottom) with defaults: bit i of [defaults] makes side i (from start) 0. */
  @JvmStatic
  fun o(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
    modifier.padding(side(start, defaults, 0), side(top, defaults, 1), side(end, defaults, 2), side(bottom, defaults, 3))

  /** PaddingValues(start, top, end, bottom) with the same defaults. */
  @JvmStatic
  fun b(start: Float, top: Float, end: Float, bottom: Float, defaults: Int): PaddingValues =
    PaddingValues(side(start, defaults, 0), side(top, defaults, 1), side(end, defaults, 2), side(bottom, defaults, 3))

  /** height(intrinsic size), [size] 0 for Min and 1 for Max. */
  @JvmStatic
  fun f(modifier: Modifier, size: Int): Modifier = modifier.height(if (size == 0) IntrinsicSize.Min else IntrinsicSize.Max)

  private fun side(value: Float, defaults: Int, index: Int) = if (defaults and (1 shl index) != 0) 0.dp else value.dp

  /** padding(start, top, end, bottom) with the bottom already in dp (a shared size). */
  @JvmStatic
  fun n(modifier: Modifier, start: Float, top: Float, end: Float, bottom: androidx.compose.ui.unit.Dp): Modifier =
    modifier.padding(start.dp, top.dp, end.dp, bottom)

  /** offset(x, y) in dp; bit 0 and 1 of [defaults] make them 0. */
  @JvmStatic
  fun i(modifier: Modifier, x: Float, y: Float, defaults: Int): Modifier =
    modifier.offset(if (defaults and 1 != 0) 0.dp else x.dp, if (defaults and 2 != 0) 0.dp else y.dp)

  /** padding(all) in dp. */
  @JvmStatic
  fun k(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

  /** padding(all) in dp, given as an Int. */
  @JvmStatic
  fun k(modifier: Modifier, all: Int): Modifier = modifier.padding(all.dp)
}
