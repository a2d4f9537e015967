// Stand-in for CameraX's PreviewView implementation (PreviewViewImplementation: attach to a surface request with its listener); CameraX is not served.
package preview

import camera.SurfaceRequest

abstract class PreviewImpl {
  abstract fun attach(request: SurfaceRequest, listener: Any?)
}
