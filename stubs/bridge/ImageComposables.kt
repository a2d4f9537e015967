// Keeps the name that the app's Java code calls for Compose foundation's Image(painter, ...) (ImageKt.Image), with the caller's composer.
package bridge

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

object ImageComposables {
  /** Image; bits 2 to 6 of [defaults] leave modifier, alignment, contentScale, alpha and colorFilter to Image's defaults. */
  @JvmStatic
  fun renderImage(
    painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
    alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, defaults: Int,
  ) {
    fun given(index: Int) = defaults and (1 shl index) == 0
    val call: @Composable () -> Unit = {
      Image(
        painter,
        contentDescription,
        if (given(2) && modifier != null) modifier else Modifier,
        if (given(3) && alignment != null) alignment else Alignment.Center,
        if (given(4) && contentScale != null) contentScale else ContentScale.Fit,
        if (given(5)) alpha else DefaultAlpha,
        if (given(6)) colorFilter else null,
      )
    }
    // Only the force bit carries over: the other bits describe Image's own parameters.
    @Suppress("UNCHECKED_CAST")
    (call as (Composer, Int) -> Unit).invoke(composer, changed and 1)
  }
}
