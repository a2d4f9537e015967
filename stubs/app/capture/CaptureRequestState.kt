// Kept name for CameraX's pending capture request as the merged holder tags an image with it: the tag's key and the capture stages' ids; CameraX is not served.
package app.capture

class CaptureRequestState(@JvmField val tagKey: String, @JvmField val stageIds: List<Int>)
