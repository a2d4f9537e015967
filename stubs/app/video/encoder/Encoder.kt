// Kept names for CameraX's video encoder (Encoder and its implementation EncoderImpl), as the merged holder releases a recorder's encoder; CameraX is not served.
package app.video.encoder

interface Encoder {
  fun release()
}

class EncoderImpl : Encoder {
  @JvmField
  var released = false

  override fun release() {
    released = true
  }
}
