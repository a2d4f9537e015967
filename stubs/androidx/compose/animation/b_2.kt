// Kept name for Compose animation's AnimationModifierKt as the shrunk code calls it: a = animateContentSize, mask bit 0 leaving the spec and bit 1 the listener at their defaults.
package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize

object b_2 {
  @JvmStatic
  @Suppress("UNCHECKED_CAST")
  fun a(modifier: Modifier, spec: FiniteAnimationSpec<IntSize>?, mask: Int): Modifier =
    modifier.animateContentSize(if (mask and 1 != 0 || spec == null) spring(stiffness = 1500f, visibilityThreshold = IntSize(1, 1)) else spec)
}
