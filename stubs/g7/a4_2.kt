// Kept name for Compose UI's AlphaKt as the shrunk code calls it: d = alpha.
package g7

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

object a4_2 {
  @JvmStatic
  fun d(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)
}
