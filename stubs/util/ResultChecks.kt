// Kept name for kotlin's Result.throwOnFailure as the app's Java code calls it on a resumed value.
package util

import app.compose.bridge.ChannelFactory

object ResultChecks {
  /** Rethrows the failure that [result] holds; any other value returns. */
  @JvmStatic
  fun throwOnFailure(result: Any?) = ChannelFactory.throwIfClosed(result)
}
