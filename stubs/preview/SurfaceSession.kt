// Stand-in for CameraX's SurfaceView implementation as the copied task clears it (its request, surface and the binding of its listener); CameraX is not served.
package preview

import camera.SurfaceRequest

class SurfaceSession {
  @JvmField var request: SurfaceRequest? = null
  @JvmField var surface: Any? = null
  @JvmField var binding: listener.ListenerBinding? = null
}
