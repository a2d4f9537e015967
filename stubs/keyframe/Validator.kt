// Stand-in for a Lottie keyframe (isValid: whether it holds a single value, a static keyframe); Lottie is not served.
package keyframe

fun interface Validator {
  fun isValid(): Boolean
}
