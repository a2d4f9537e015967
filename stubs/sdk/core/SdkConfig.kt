// Stand-in for the Facebook SDK's FacebookSdk.getExecutor(): one background thread.
package sdk.core

import java.util.concurrent.Executor
import java.util.concurrent.Executors

object SdkConfig {
  private val executor: Executor = Executors.newSingleThreadExecutor { runnable -> Thread(runnable, "sdk").apply { isDaemon = true } }

  fun getExecutor(): Executor = executor
}
