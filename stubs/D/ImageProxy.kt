// Stand-ins for CameraX's image capture (not served): an image with its planes (b0_2), the capture's failure (Y_2) and a closeable resource (O_2).
package D

import java.nio.ByteBuffer

/** A captured image: its planes, closed once it is used. */
interface b0_2 {
  fun close()

  fun i(): Array<Plane>

  /** One plane of the image: its bytes. */
  interface Plane {
    fun Z(): ByteBuffer
  }
}

/** The capture failed: [message], from [cause]. */
class Y_2(message: String, cause: Throwable?) : Exception(message, cause)

/** Something to close once it is no longer needed. */
fun interface O_2 {
  fun close()
}
