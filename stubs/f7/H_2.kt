// Kept name for Compose foundation's BorderKt as the shrunk code calls it: b = border(width in dp, colour, shape).
package f7

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object H_2 {
  @JvmStatic
  fun b(modifier: Modifier, width: Float, color: Color, shape: Shape): Modifier = modifier.border(width.dp, color, shape)
}
