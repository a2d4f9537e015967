// Stand-in for CameraX's surface edge of a processing node (not served): whether it was closed, and the provider of its surface with the release of it.
package surface

import java.util.concurrent.atomic.AtomicBoolean

class SurfaceEdge {
  @JvmField
  val closed = AtomicBoolean(false)

  @JvmField var provider: Any? = null
  @JvmField var release: Any? = null

  fun setProvider(provider: Any?, release: Any?) {
    this.provider = provider
    this.release = release
  }
}
