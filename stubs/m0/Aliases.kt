// Kept names for Compose animation's EnterExitTransitionKt as the shrunk code calls it: j = shrinkVertically.
package m0

import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.shrinkVertically
import androidx.compose.ui.unit.IntSize

object z_2 {
  @JvmStatic
  fun j(animationSpec: FiniteAnimationSpec<IntSize>): ExitTransition = shrinkVertically(animationSpec)
}
