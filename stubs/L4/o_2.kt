// Stand-in for Coil's AsyncImage as the shrunk code calls it (c): it takes the image's place and loads nothing.
package L4

import L0.call
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object o_2 {
  @JvmStatic
  fun c(model: Any?, modifier: Modifier, alignment: Alignment, contentDescription: String?, contentScale: Any?, composer: Composer, changed: Int, defaults: Int) {
    composer.call { Box(modifier, contentAlignment = alignment) {} }
  }
}
