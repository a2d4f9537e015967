// Kept names for Compose UI's ClipKt and the painter resource lookup as the shrunk code calls them: b4_2.a = clip, d0_2.b = painterResource.
package app.ui2

import L0.call
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

object b4_2 {
  @JvmStatic
  fun a(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}

object d0_2 {
  @JvmStatic
  fun b(composer: Composer, id: Int): Painter = composer.call { painterResource(id) }
}
