// Kept name for Compose material3's IconKt as the shrunk code calls it: a = Icon with a painter.
package D0

import L0.call
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

object w1_2 {
  /** Icon(painter, contentDescription, modifier, tint); bit 2 of defaults set means no modifier. */
  @JvmStatic
  fun a(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Color, composer: Composer, changed: Int, defaults: Int) {
    composer.call { Icon(painter, contentDescription, if (defaults and 4 != 0 || modifier == null) Modifier else modifier, tint) }
  }
}
