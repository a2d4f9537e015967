// Kept name for Sentry's private Baggage.getSegment as the merged media dispatcher calls it: a user's segment, or the "segment" of its data.
package tracing

import io.sentry.protocol.User

object TraceBaggage {
  @JvmStatic
  fun userSegmentOf(user: User): String? = user.segment ?: user.data?.get("segment")
}
