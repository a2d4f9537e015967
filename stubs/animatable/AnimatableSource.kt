// Stand-in for Lottie's AnimatableValue (its keyframes, whether it holds one static value, the animation made from them); Lottie is not served.
package animatable

import handlers.ResponseHandler
import keyframe.Validator

interface AnimatableSource {
  fun items(): List<Validator>

  fun isSingleValid(): Boolean

  fun createHandler(): ResponseHandler
}
