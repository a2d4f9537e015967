// Kept name for CameraX's image info as the merged holder makes it for a tagged image: the capture's tags and its timestamp; CameraX is not served.
package app.imageinfo

import app.camera.TagBundle
import app.capture.meta.CaptureImageInfo

class ImageInfoWrapper(private val info: CaptureImageInfo) {
  fun getTagBundle(): TagBundle = info.tagBundle

  fun getTimestamp(): Long = info.timestamp
}
