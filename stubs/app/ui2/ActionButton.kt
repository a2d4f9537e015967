// Keeps the names that the app's Java code calls for Compose's painterResource, as the toolkit's icon lambda (IconPainter) and the promo's preview lambda (load) load an image.
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

object ActionButton {
  /** painterResource(id) with the caller's composer. */
  @JvmStatic
  fun iconPainter(composer: Composer, id: Int): Painter = d0_2.b(composer, id)

  /** painterResource(id) with the caller's composer, as the promo's preview lambda loads its image. */
  @JvmStatic
  fun load(composer: Composer, id: Int): Painter = d0_2.b(composer, id)
}
