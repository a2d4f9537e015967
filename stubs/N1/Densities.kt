// Compose UI's Density and BoxWithConstraintsScope members that take or give a Dp, which Java can't call by their names: dp counts as plain floats.
package N1

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

object Densities {
  /** Density.roundToPx of [dp] dp. */
  @JvmStatic
  fun d0(density: Any?, dp: Float): Int = with(density as Density) { dp.dp.roundToPx() }

  /** Density.toPx of [dp] dp. */
  @JvmStatic
  fun W(density: Density, dp: Float): Float = with(density) { dp.dp.toPx() }

  /** BoxWithConstraintsScope's maxHeight, in dp. */
  @JvmStatic
  fun maxHeight(scope: BoxWithConstraintsScope): Float = scope.maxHeight.value

  /** BoxWithConstraintsScope's maxWidth, in dp. */
  @JvmStatic
  fun maxWidth(scope: BoxWithConstraintsScope): Float = scope.maxWidth.value
}
