// Kept names for Compose animation-core's TweenSpec and EasingKt as the shrunk code names them (l0_2 as TweenSpec's constructor with its defaults mask, B_2.c = LinearEasing).
package n0

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec

/** TweenSpec(durationMillis, delay, easing); bits 1 and 2 of mask leave the delay (0) and the easing (FastOutSlowIn) to their defaults. */
fun l0_2(durationMillis: Int, delay: Int, easing: Easing, mask: Int): TweenSpec<Float> =
  TweenSpec(durationMillis, if (mask and 2 != 0) 0 else delay, if (mask and 4 != 0) FastOutSlowInEasing else easing)

object B_2 {
  @JvmField
  val c: Easing = LinearEasing
}
