// Stand-ins for Compose foundation's fling pieces as the merged ParcelHolder names them: FlingBehavior (performFling with an animation state), AnimationSpec, AnimationContinuation, AnimationResult, Animator2 (animateDecay: the animation from a start value at a velocity, which the stand-in ends at once).
package fling

import animation.AnimationState
import decay.DecayConfig
import decay.Velocity

interface FlingBehavior {
  fun fling(state: AnimationState, initialVelocity: Float, targetVelocity: Float, spec: AnimationSpec, continuation: AnimationContinuation): Any?
}

open class AnimationSpec

open class AnimationContinuation

class AnimationResult(@JvmField val velocity: Float)

object Animator2 {
  @JvmStatic
  @Suppress("UNUSED_PARAMETER")
  fun animateDecay(state: AnimationState, start: Float, velocity: Float, decay: Velocity, config: DecayConfig, spec: AnimationSpec, continuation: AnimationContinuation): Any =
    AnimationResult(0f)
}
