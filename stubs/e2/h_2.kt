// Keeps the name that the app's Java code calls for androidx.core's ContextCompat (e = getMainExecutor).
package e2

import android.content.Context
import java.util.concurrent.Executor

object h_2 {
  /** The executor that runs tasks on the context's main thread. */
  @JvmStatic
  fun e(context: Context): Executor = context.mainExecutor
}
