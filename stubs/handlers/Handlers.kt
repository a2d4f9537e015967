// Stand-ins for Lottie's keyframe animations as the merged ParcelHolder makes them: ResponseHandler (an animation), ListHandler (over keyframes, kind 1), SingleHandler (over one static value); Lottie is not served.
package handlers

import keyframe.Validator

open class ResponseHandler(@JvmField val keyframes: List<Validator>)

class ListHandler(keyframes: List<Validator>, @JvmField val kind: Int) : ResponseHandler(keyframes)

class SingleHandler(keyframes: List<Validator>) : ResponseHandler(keyframes)
