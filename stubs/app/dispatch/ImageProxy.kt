// Kept names for CameraX's ImageProxy and SettableImageProxy (an image given another size and image info), as the merged holder tags the images of a reader; CameraX is not served.
package app.dispatch

import android.util.Size
import app.imageinfo.ImageInfoWrapper

/** A camera image. */
interface ImageProxy {
  fun getWidth(): Int

  fun getHeight(): Int

  fun getImageInfo(): ImageInfoWrapper

  fun close()
}

/** [image] with the size [size] and the image info [info]. */
class SettableImageProxy(private val image: ImageProxy, private val size: Size, private val info: ImageInfoWrapper) : ImageProxy {
  override fun getWidth(): Int = size.width

  override fun getHeight(): Int = size.height

  override fun getImageInfo(): ImageInfoWrapper = info

  override fun close() {
    image.close()
  }
}
