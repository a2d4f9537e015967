// Keeps the name that the app's Java code calls for Compose's painterResource, as the toolkit's icon lambda (IconPainter) loads its icon.
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

object ActionButton {
  /** painterResource(id) with the caller's composer. */
  @JvmStatic
  fun iconPainter(composer: Composer, id: Int): Painter = d0_2.b(composer, id)
}
