// Stand-ins for CameraX's PreviewView implementations and stream listener as the merged ParcelHolder and DispatchTask name them: SurfaceState (TextureView's: the view and its frame update listener), SurfaceSession (SurfaceView's: its request, surface and listener binding), SurfaceListener (the preview stream's state observer); CameraX is not served.
package previewimpl

import camera.SurfaceRequest
import java.util.concurrent.atomic.AtomicReference

open class SurfaceState(@JvmField val view: Any?, @JvmField val listener: Any?) : preview.PreviewImpl() {
  override fun attach(request: SurfaceRequest, listener: Any?) {}
}

class SurfaceSession(@JvmField val view: Any?, @JvmField val listener: Any?) : preview.PreviewImpl() {
  @JvmField var released = false
  @JvmField var pendingRef: AtomicReference<Any?> = AtomicReference()
  @JvmField var request: SurfaceRequest? = null
  @JvmField var surface: Any? = null
  @JvmField var binding: listener.ListenerBinding? = null

  override fun attach(request: SurfaceRequest, listener: Any?) {
    this.request = request
  }
}

class SurfaceListener(@JvmField val info: Any?, @JvmField val streamState: Any?, @JvmField val implementation: Any?)
