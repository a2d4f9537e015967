// Kept names for Compose material's LocalShapes (ShapesLocals) and contentColorFor (ColorFunctions) as the app's Java composables call them, colours packed in Longs.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package material

import L0.call
import androidx.compose.material.Shapes
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color

object ShapesLocals {
  @JvmField
  val LocalShapes: ProvidableCompositionLocal<Shapes> = androidx.compose.material.LocalShapes
}

object ColorFunctions {
  /** The colour of content drawn on [backgroundColor]: the theme's, or the current content colour for another. */
  @JvmStatic
  fun contentColorFor(backgroundColor: Long, composer: runtime.WrappedComposer): Long =
    composer.composer.call { contentColorFor(Color(backgroundColor.toULong())) }.value.toLong()
}
