// Stand-ins for CameraX's preview surface plumbing as the merged ParcelHolder and DispatchTask name it: SurfaceRequest (the request of a surface for the preview: its output, listeners of its result), StateListener (Preview.SurfaceProvider: e or onSurfaceRequested takes a request); CameraX is not served.
package camera

import java.util.concurrent.Executor

class SurfaceRequest(@JvmField val output: surface.SurfaceOutput) {
  private val listeners = mutableListOf<Pair<Executor, Any>>()

  fun addListener(executor: Executor, listener: Any) {
    listeners += executor to listener
  }
}

interface StateListener {
  fun onSurfaceRequested(request: SurfaceRequest)

  fun e(request: SurfaceRequest) = onSurfaceRequested(request)
}
