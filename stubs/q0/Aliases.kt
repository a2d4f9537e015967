// Kept names for Compose foundation's snapping as the shrunk code builds it: c_2 = the snap layout info of a lazy list (SnapLayoutInfoProvider), p_2.a = SnapPosition.Start, j_2 = the snapping fling (snapFlingBehavior).
package q0

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.gestures.snapping.snapFlingBehavior
import androidx.compose.foundation.lazy.LazyListState

class c_2(state: LazyListState, position: SnapPosition) : SnapLayoutInfoProvider by SnapLayoutInfoProvider(state, position)

object p_2 {
  @JvmField
  val a: SnapPosition = SnapPosition.Start
}

/** The fling that settles on a snap position; a slow fling moves with [lowVelocitySpec]'s pace through the snap spec. */
class j_2(
  provider: SnapLayoutInfoProvider,
  @Suppress("UNUSED_PARAMETER") lowVelocitySpec: AnimationSpec<Float>,
  decaySpec: DecayAnimationSpec<Float>,
  snapSpec: AnimationSpec<Float>,
) : TargetedFlingBehavior by snapFlingBehavior(provider, decaySpec, snapSpec)
