// Stand-in for the Facebook SDK's user data store (UserDataStore) under the name the app's code gives it: the hashed user data, kept in memory.
package app.analytics

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

object AnalyticsParams {
  @JvmField
  val initialized = AtomicBoolean(false)

  @JvmField
  val internalParams = ConcurrentHashMap<String, String>()

  fun initialize() {
    initialized.set(true)
  }

  /** The value as it is hashed: lower case, and digits only for a phone number ("ph"). */
  fun normalizeData(key: String, value: String): String {
    val lower = value.trim().lowercase()
    return if (key == "ph") lower.filter { it.isDigit() } else lower
  }
}
