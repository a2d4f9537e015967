// Kept name for Compose animation's SplineBasedFloatDecayAnimationSpec_androidKt as the shrunk code calls it: a = rememberSplineBasedDecay.
package m0

import L0.call
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.runtime.Composer

object U_2 {
  @JvmStatic
  fun a(composer: Composer): DecayAnimationSpec<Float> = composer.call { rememberSplineBasedDecay() }
}
