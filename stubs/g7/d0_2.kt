// Kept name for Compose UI's painterResource (b) as the toolkit's Java preview singletons call it with their composer.
package g7

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

object d0_2 {
  @JvmStatic
  fun b(composer: Composer, id: Int): Painter {
    val load: @Composable () -> Painter = { painterResource(id) }
    @Suppress("UNCHECKED_CAST")
    return (load as (Composer, Int) -> Painter).invoke(composer, 0)
  }
}
