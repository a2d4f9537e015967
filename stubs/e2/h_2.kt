// Keeps the name that the app's Java code calls for androidx.core's ContextCompat (e = getMainExecutor, h = registerReceiver with a permission).
package e2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import java.util.concurrent.Executor

object h_2 {
  /** The executor that runs tasks on the context's main thread. */
  @JvmStatic
  fun e(context: Context): Executor = context.mainExecutor

  /**
   * Registers receiver for filter's broadcasts from senders that hold broadcastPermission; flags
   * say whether other apps may send them (Context.RECEIVER_EXPORTED, RECEIVER_NOT_EXPORTED).
   */
  @JvmStatic
  fun h(context: Context, receiver: BroadcastReceiver, filter: IntentFilter, broadcastPermission: String?, flags: Int) {
    context.registerReceiver(receiver, filter, broadcastPermission, null, flags)
  }
}
