// Kept name for Compose Material's Surface as the app's Java composables call it: its colour packed, its content a composable lambda.
package app.ui

import L0.call
import androidx.compose.foundation.BorderStroke
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object Surfaces {
  /** Surface; bit i of defaults set leaves parameter i (modifier is 0) to its default. */
  @JvmStatic
  fun surface(
    modifier: Modifier?,
    shape: Shape?,
    color: Long,
    border: BorderStroke?,
    elevation: Float,
    content: Function2<*, *, *>,
    composer: Composer,
    changed: Int,
    defaults: Int,
  ) {
    fun given(index: Int) = defaults and (1 shl index) == 0
    @Suppress("UNCHECKED_CAST")
    val body = content as @Composable () -> Unit
    composer.call {
      Surface(
        if (given(0) && modifier != null) modifier else Modifier,
        shape = if (given(1) && shape != null) shape else RectangleShape,
        color = if (given(2)) Color(color.toULong()) else Color.White,
        border = if (given(3)) border else null,
        elevation = if (given(4)) elevation.dp else 0.dp,
        content = body,
      )
    }
  }
}
