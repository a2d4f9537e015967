// Kept names for Kotlin's coerceIn, Stripe's texts (a resolvable string: a resource or a given text), Material's modal sheet state and Compose foundation's Image, as the app's merged lambdas call them (the composable ones with the caller's composer).
package app.compose.bridge

import runtime.unwrapComposer
import L0.call
import androidx.compose.foundation.Image
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

object Ranges {
  @JvmStatic
  fun coerceIn(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
}

/** A text to show: the string resource [id]. */
data class ResourceText(val id: Int)

object Texts {
  @JvmStatic
  fun fromResource(id: Int): Any = ResourceText(id)

  @JvmStatic
  fun fromString(text: String): Any = nc.b_2(text)
}

object SheetStates {
  /** A modal sheet's state, hidden at first, kept across recompositions. */
  @JvmStatic
  fun rememberState(composer: Any): ModalBottomSheetState =
    composer.unwrapComposer().call { rememberModalBottomSheetState(ModalBottomSheetValue.Hidden) }
}

object ImageViews {
  /** Image(painter, ...); bit i of [defaults] gives parameter i (painter is 0) its default. */
  @JvmStatic
  @Suppress("UNUSED_PARAMETER")
  fun image(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier?,
    alignment: Alignment?,
    contentScale: ContentScale?,
    alpha: Float,
    colorFilter: ColorFilter?,
    composer: Any,
    changed: Int,
    defaults: Int,
  ) {
    composer.unwrapComposer().call {
      Image(
        painter,
        contentDescription,
        modifier ?: Modifier,
        if (defaults and 8 != 0) Alignment.Center else alignment ?: Alignment.Center,
        if (defaults and 16 != 0) ContentScale.Fit else contentScale ?: ContentScale.Fit,
        if (defaults and 32 != 0) 1f else alpha,
        if (defaults and 64 != 0) null else colorFilter,
      )
    }
  }
}
