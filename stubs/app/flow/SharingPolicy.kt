// Kept name for kotlinx.coroutines' SharingStarted.WhileSubscribed with defaults, as the app's Java code calls it.
package app.flow

import kotlinx.coroutines.flow.SharingStarted

object SharingPolicy {
  /** WhileSubscribed(stopTimeoutMillis) with its other argument at its default (mask bit 2). */
  @JvmStatic
  fun whileSubscribed(mask: Int, stopTimeoutMillis: Long): SharingStarted =
    SharingStarted.WhileSubscribed(stopTimeoutMillis)
}
