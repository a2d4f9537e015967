// Kept name for Compose animation-core's AnimationSpecKt as the shrunk code calls it: t = tween.
package n0

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

object e_2 {
  /** tween; [mask]'s bits 1 and 2 leave the delay (0) and the easing (FastOutSlowIn) at their defaults. */
  @JvmStatic
  fun <T> t(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<T> =
    tween(durationMillis, if (mask and 2 != 0) 0 else delayMillis, if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing)

  /** spring; [mask]'s bit 2 leaves the visibility threshold at its default. */
  @JvmStatic
  fun <T> s(dampingRatio: Float, stiffness: Float, visibilityThreshold: T?, mask: Int): androidx.compose.animation.core.SpringSpec<T> =
    androidx.compose.animation.core.spring(dampingRatio, stiffness, if (mask and 4 != 0) null else visibilityThreshold)
}
