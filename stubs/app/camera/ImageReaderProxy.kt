// Kept names for CameraX's image reader pieces (ImageReaderProxy, its image listener, TagBundle), as the merged holder tags the images of a reader; CameraX is not served.
package app.camera

import android.view.Surface
import app.dispatch.ImageProxy
import java.util.concurrent.Executor

/** A reader of camera images. */
interface ImageReaderProxy {
  fun acquireLatestImage(): ImageProxy?

  fun acquireNextImage(): ImageProxy?

  fun close()

  fun getHeight(): Int

  fun getWidth(): Int

  fun getImageFormat(): Int

  fun getSurface(): Surface?

  fun getMaxImages(): Int

  fun setOnImageAvailableListener(listener: OnImageAvailableListener, executor: Executor)

  fun clearOnImageAvailableListener()
}

/** Told when a reader has an image. */
fun interface OnImageAvailableListener {
  fun onImageAvailable(reader: ImageReaderProxy)
}

/** The tags of a captured image, by key. */
class TagBundle(private val tags: Map<String, Any?>) {
  fun getTag(key: String): Any? = tags[key]

  companion object {
    @JvmField
    val EMPTY = TagBundle(emptyMap())
  }
}
