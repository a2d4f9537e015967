// Kept name for Compose material3's VerticalDivider as the shrunk code calls it (o): the line's colour packed, its thickness in dp (1 where the defaults leave it).
package J0

import L0.call
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object C0_2 {
  @JvmStatic
  fun o(thickness: Float, changed: Int, defaults: Int, color: Long, composer: Composer, modifier: Modifier) {
    composer.call { VerticalDivider(modifier, if (defaults and 2 != 0 || thickness == 0f) 1.dp else thickness.dp, Color(color.toULong())) }
  }
}
