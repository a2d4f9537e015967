// Keeps the name under which the copied CameraX code reads ContextCompat.getMainExecutor: the executor of the context's main thread.
package executors

import android.content.Context
import java.util.concurrent.Executor

object ExecutorProvider {
  @JvmStatic
  fun mainExecutor(context: Context): Executor = context.mainExecutor
}
