// Stand-ins for CameraX's core pieces as the merged dispatcher uses them (SessionBuilder: SessionConfig.Builder with its capture config's tag bundle and capture callbacks; CaptureCallback: a camera capture callback, told each capture's tags; Update/UpdateCallback: an observable's value and its observer); CameraX is not served.
package cameracore

interface Update

fun interface UpdateCallback {
  fun onUpdate(update: Update)
}

abstract class CaptureCallback {
  /** A capture completed, with the tags of its request. */
  abstract fun onCaptureCompleted(tags: Map<String, Any?>)
}

class SessionBuilder {
  class TagBundle {
    @JvmField val tags: MutableMap<String, Any?> = LinkedHashMap()
  }

  class CaptureBuilder {
    @JvmField val tagBundle = TagBundle()
    private val callbacks = mutableListOf<CaptureCallback>()

    fun addCameraCallback(callback: CaptureCallback) {
      if (callback !in callbacks) callbacks += callback
    }

    fun removeCameraCallback(callback: CaptureCallback) {
      callbacks -= callback
    }
  }

  @JvmField val captureBuilder = CaptureBuilder()
}
