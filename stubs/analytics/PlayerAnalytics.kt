// Stand-ins for Media3's analytics collector as the copied task sends an event to it (its event time with its timeline and period, the event of a kind, the time of the last event of each kind); ExoPlayer is not served.
package analytics

class EventTime(@JvmField val realtimeMs: Long) {
  /** The timeline and the period that the event happened in, where known. */
  @JvmField var timeline: media.MediaTimeline? = null
  @JvmField var periodId: source.PeriodId? = null
}

class AnalyticsEvent(@JvmField val eventTime: EventTime, @JvmField val value: String?, @JvmField val kind: Int)

class AnalyticsCollector {
  @JvmField
  val events = mutableListOf<Pair<Int, AnalyticsEvent>>()

  /** The time of the last event of each kind. */
  @JvmField
  val eventTimes = android.util.SparseArray<EventTime>()

  fun currentEventTime(): EventTime = EventTime(android.os.SystemClock.elapsedRealtime())

  fun sendEvent(eventTime: EventTime, eventFlag: Int, event: AnalyticsEvent) {
    eventTimes.put(eventFlag, eventTime)
    events += eventFlag to event
  }
}
