// Stand-in for CameraX's step of the camera provider's start (kind 19: the runtime's start, after the previous step); CameraX is not served.
package lambdas

import camera.CameraRuntime
import com.google.common.util.concurrent.AsyncFunction
import com.google.common.util.concurrent.ListenableFuture

class AsyncStep(private val kind: Int, private val runtime: CameraRuntime) : AsyncFunction<Any?, Any?> {
  override fun apply(input: Any?): ListenableFuture<Any?> = runtime.initializeFuture()
}
