// Kept name for Compose material's Surface as the app's Java composables call it, colours packed in Longs and elevation in dp.
package app.ui

import L0.call
import androidx.compose.foundation.BorderStroke
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object SurfaceKt {
  @JvmStatic
  fun Surface(
    modifier: Modifier, shape: Shape, color: Long, contentColor: Long, border: BorderStroke?, elevation: Float,
    content: Function2<Composer, Int, Any?>, composer: runtime.WrappedComposer, changed: Int, defaults: Int,
  ) {
    @Suppress("UNCHECKED_CAST")
    val body = content as @Composable () -> Unit
    composer.composer.call {
      Surface(modifier, shape, Color(color.toULong()), Color(contentColor.toULong()), border, elevation.dp, body)
    }
  }
}
