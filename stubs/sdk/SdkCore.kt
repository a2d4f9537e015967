// Stand-ins for the Facebook SDK's core (SdkCore: FacebookSdk, its executor of background work) and its user settings (FeatureSettings: loaded once; setting = whether the app lets the SDK log events itself, on unless the app turned it off); Facebook is not served.
package sdk

import java.util.concurrent.Executor
import java.util.concurrent.Executors

object SdkCore {
  private val executor: Executor by lazy { Executors.newSingleThreadExecutor() }

  @JvmStatic
  fun executor(): Executor = executor
}

object FeatureSettings {
  class Setting(@Volatile private var enabled: Boolean) {
    fun value(): Boolean = enabled
  }

  @JvmField
  val setting = Setting(true)

  /** Loads the settings: here they are the app's defaults, so there is nothing to read. */
  fun load() {
  }
}
