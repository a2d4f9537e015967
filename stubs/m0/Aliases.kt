// Kept names for Compose animation as the shrunk code calls it: EnterExitTransitionKt (z_2: j = shrinkVertically, e = fadeIn, f = fadeOut), EnterTransition (E_2), ExitTransition (G_2).
package m0

import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.shrinkVertically
import androidx.compose.ui.unit.IntSize

object z_2 {
  /** fadeIn with the given spec, from [initialAlpha] (from 0 when [mask]'s bit 1 is set). */
  @JvmStatic
  fun e(animationSpec: FiniteAnimationSpec<Float>, initialAlpha: Float, mask: Int): androidx.compose.animation.EnterTransition =
    androidx.compose.animation.fadeIn(animationSpec, if (mask and 2 != 0) 0f else initialAlpha)

  /** fadeOut with the given spec, to alpha 0. */
  @JvmStatic
  fun f(animationSpec: FiniteAnimationSpec<Float>, mask: Int): ExitTransition = androidx.compose.animation.fadeOut(animationSpec)

  @JvmStatic
  fun j(animationSpec: FiniteAnimationSpec<IntSize>): ExitTransition = shrinkVertically(animationSpec)
}

/** EnterTransition's constants: a = None. */
object E_2 {
  @JvmField val a: androidx.compose.animation.EnterTransition = androidx.compose.animation.EnterTransition.None
}

/** ExitTransition's constants: a and b = None. */
object G_2 {
  @JvmField val a: ExitTransition = ExitTransition.None
  @JvmField val b: ExitTransition = ExitTransition.None
}
