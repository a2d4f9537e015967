// Kept names for Compose foundation's ScrollKt and TextUnit's sp, as the shrunk code calls them: C2_2.d = horizontalScroll, e = rememberScrollState; y2_2.d = Int.sp packed; A2_2.a = Image.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.compose.bridge

import L0.call
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.sp

object C2_2 {
  /** verticalScroll(state, enabled, reverseScrolling): bit 1 of defaults leaves it enabled, bit 3 not reversed. */
  @JvmStatic
  fun f(modifier: Modifier, state: ScrollState?, reverseScrolling: Boolean, defaults: Int): Modifier =
    modifier.verticalScroll(state!!, reverseScrolling = defaults and 4 == 0 && reverseScrolling)

  @JvmStatic
  fun d(modifier: Modifier, state: ScrollState): Modifier = modifier.horizontalScroll(state)

  @JvmStatic
  fun e(initial: Int, composer: Composer, changed: Int): ScrollState = composer.call { rememberScrollState(initial) }

  /** rememberScrollState, as Kotlin code calls it. */
  @androidx.compose.runtime.Composable
  @JvmName("rememberScrollState")
  fun e(initial: Int): ScrollState = rememberScrollState(initial)
}

object y2_2 {
  @JvmStatic
  fun d(value: Int): Long = value.sp.packedValue
}

object A2_2 {
  /** Image(painter, description, modifier, alignment, ...) with the scale, alpha and filter at their defaults (no modifier: none; no alignment: centred). */
  @JvmStatic
  fun a(
    painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
    alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, defaults: Int,
  ) {
    composer.call { Image(painter, contentDescription, modifier ?: Modifier, alignment ?: Alignment.Center) }
  }
}
