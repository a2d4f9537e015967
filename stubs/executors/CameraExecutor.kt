// Stand-in for CameraX's DirectExecutor: runs each task at once on the caller's thread; CameraX is not served.
package executors

import java.util.concurrent.Executor

class CameraExecutor private constructor() : Executor {
  override fun execute(command: Runnable) {
    command.run()
  }

  companion object {
    @JvmField
    val DIRECT = CameraExecutor()
  }
}
