// Kept name for the image listener (kind 6) that the merged holder sets on the reader it wraps: it tells the caller's listener of the holder's own image.
package app.media.dispatch

import app.camera.ImageReaderProxy
import app.camera.OnImageAvailableListener

class ForwardingListener(
  private val kind: Int,
  private val holder: ImageReaderProxy,
  private val listener: OnImageAvailableListener,
) : OnImageAvailableListener {
  override fun onImageAvailable(reader: ImageReaderProxy) {
    listener.onImageAvailable(holder)
  }
}
