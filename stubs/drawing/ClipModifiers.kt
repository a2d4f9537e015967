// Kept names for Compose UI's clip modifier and painter resource lookup as the car list's composables call them.
package drawing

import L0.call
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

object ClipModifiers {
  @JvmStatic
  fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}

object Painters {
  @JvmStatic
  fun resource(composer: Composer, id: Int): Painter = composer.call { painterResource(id) }
}
