// Kept name for Compose UI's Brush.verticalGradient (F) as the toolkit's Java preview lambdas call it, with the colours packed.
package androidx.lifecycle

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object t0_2 {
  @JvmStatic
  fun F(colors: List<Long>): Brush = Brush.verticalGradient(colors.map { Color(it.toULong()) })
}
