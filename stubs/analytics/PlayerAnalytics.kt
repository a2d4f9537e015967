// Stand-ins for Media3's analytics collector as the copied task sends an event to it (its event time, the event of a kind); ExoPlayer is not served.
package analytics

class EventTime(@JvmField val realtimeMs: Long)

class AnalyticsEvent(@JvmField val eventTime: EventTime, @JvmField val value: String?, @JvmField val kind: Int)

class AnalyticsCollector {
  @JvmField
  val events = mutableListOf<Pair<Int, AnalyticsEvent>>()

  fun currentEventTime(): EventTime = EventTime(android.os.SystemClock.elapsedRealtime())

  fun sendEvent(eventTime: EventTime, eventFlag: Int, event: AnalyticsEvent) {
    events += eventFlag to event
  }
}
