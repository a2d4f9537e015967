// Stand-in for CameraX's SurfaceView implementation as the copied task clears it (its request, surface and the binding of its listener) and of its texture view implementation (its surface request); CameraX is not served.
package preview

import camera.SurfaceRequest

class SurfaceSession {
  @JvmField var request: SurfaceRequest? = null
  @JvmField var surface: Any? = null
  @JvmField var binding: listener.ListenerBinding? = null
  /** The request that the texture view implementation answers with its surface. */
  @JvmField var surfaceRequest: SurfaceRequest? = null
}
