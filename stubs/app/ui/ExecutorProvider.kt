// Kept name for CameraX's CameraXExecutors.directExecutor as the merged dispatcher calls it (runs each task at once on the caller's thread); CameraX is not served.
package app.ui

import executors.CameraExecutor

object ExecutorProvider {
  @JvmStatic
  fun defaultExecutor(): CameraExecutor = CameraExecutor.DIRECT
}
