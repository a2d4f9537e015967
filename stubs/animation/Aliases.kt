// Kept names for Compose animation's tween, animateDpAsState and FastOutSlowInEasing, as the app's merged lambdas name them (the composable one with the caller's composer).
package animation

import runtime.unwrapComposer
import L0.call
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp

object Easings {
  @JvmField
  val DEFAULT: Easing = FastOutSlowInEasing
}

object AnimationSpecs {
  /** tween(duration, delay, easing); bit 1 of [defaults] gives no delay, bit 2 the default easing. */
  @JvmStatic
  fun tween(duration: Int, delay: Int, easing: Easing, defaults: Int): AnimationSpec<Any?> = tween(
    durationMillis = duration,
    delayMillis = if (defaults and 2 != 0) 0 else delay,
    easing = if (defaults and 4 != 0) FastOutSlowInEasing else easing,
  )
}

object DpAnimations {
  /** animateDpAsState(target, spec), telling [finished] of each end. */
  @JvmStatic
  @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
  fun animate(target: Dp, spec: AnimationSpec<*>, finished: ((Dp) -> Unit)?, composer: Any, changed: Int, defaults: Int): State<Dp> =
    composer.unwrapComposer().call { animateDpAsState(target, spec as AnimationSpec<Dp>, finishedListener = finished) }
}
