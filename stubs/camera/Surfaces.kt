// Stand-ins for CameraX's preview surface plumbing as the merged ParcelHolder and DispatchTask name it: SurfaceRequest (the request of a surface for the preview: its output, the surface given, listeners of its result), StateListener (Preview.SurfaceProvider: e or onSurfaceRequested takes a request); CameraX is not served.
package camera

import java.util.concurrent.Executor

class SurfaceRequest(@JvmField val output: surface.SurfaceOutput) {
  private val listeners = mutableListOf<Pair<Executor, Any>>()

  fun addListener(executor: Executor, listener: Any) {
    listeners += executor to listener
  }

  /** The surface that the view gave the camera, once it did. */
  @JvmField var surface: android.view.Surface? = null

  /** Gives the camera [surface]; [resultListener] hears on [executor] once the camera is done with it. */
  fun provideSurface(surface: android.view.Surface, executor: Executor, resultListener: java.util.function.Consumer<Any?>) {
    this.surface = surface
    listeners += executor to resultListener
  }
}

interface StateListener {
  fun onSurfaceRequested(request: SurfaceRequest)

  fun e(request: SurfaceRequest) = onSurfaceRequested(request)
}
