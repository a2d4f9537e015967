// Stand-ins for Media3's playback metrics listener (PlaybackMetricsCollector: MediaMetricsListener, what it reports to the platform's playback session), its session manager (SessionManager, SessionDescriptor: DefaultPlaybackSessionManager, one session per window of the timeline), the builders of the platform's metric events (MetricsEvents, MetricsCompat) and Firebase's library version extractor (VersionExtractor); ExoPlayer and Firebase are not served.
package analytics

import android.content.Context
import android.media.metrics.NetworkEvent
import android.media.metrics.PlaybackErrorEvent
import android.media.metrics.PlaybackMetrics
import android.media.metrics.PlaybackSession
import android.media.metrics.PlaybackStateEvent
import android.media.metrics.TrackChangeEvent
import android.os.SystemClock
import app.core.TaggedHolder
import media.MediaTimeline
import media.PlaybackError
import media.TrackFormat
import source.PeriodId

fun interface VersionExtractor {
  fun extract(context: Context): String
}

object MetricsEvents {
  @JvmStatic
  fun networkEventBuilder(): NetworkEvent.Builder = NetworkEvent.Builder()

  @JvmStatic
  fun stateEventBuilder(): PlaybackStateEvent.Builder = PlaybackStateEvent.Builder()

  @JvmStatic
  fun errorEventBuilder(): PlaybackErrorEvent.Builder = PlaybackErrorEvent.Builder()
}

object MetricsCompat {
  @JvmStatic
  fun setDrmType(builder: PlaybackMetrics.Builder, drmType: Int) {
    builder.setDrmType(drmType)
  }
}

/** One session: a window of the timeline, by its sequence number; created once the player reached it. */
class SessionDescriptor(@JvmField val sessionId: String, @JvmField val windowSequenceNumber: Long, @JvmField val periodUid: Any?) {
  @JvmField var created = false

  /** Whether the session's period is still in [newTimeline] (a session without a period always is). */
  fun resolveToTimeline(oldTimeline: MediaTimeline?, newTimeline: MediaTimeline?): Boolean =
    periodUid == null || (newTimeline != null && newTimeline.indexOfPeriod(periodUid) != -1)

  /** Whether the player has moved past this session's window at [eventTime]. */
  fun isFinishedAt(eventTime: EventTime): Boolean {
    val periodId = eventTime.periodId ?: return false
    return periodId.windowSequenceNumber > windowSequenceNumber
  }
}

class SessionManager {
  /** Hears the sessions that finish. */
  fun interface Listener {
    fun onSessionFinished(eventTime: EventTime, sessionId: String)
  }

  @JvmField var listener: Listener? = null
  @JvmField var currentTimeline: MediaTimeline? = null
  @JvmField val descriptors = LinkedHashMap<String, SessionDescriptor>()
  @JvmField var currentSessionId: String? = null
  private var nextId = 0

  private fun descriptorFor(windowSequenceNumber: Long, periodUid: Any?): SessionDescriptor =
    descriptors.values.firstOrNull { it.windowSequenceNumber == windowSequenceNumber }
      ?: SessionDescriptor("session-" + nextId++, windowSequenceNumber, periodUid).also { descriptors[it.sessionId] = it }

  /** The id of the session of [periodId]'s window, made where there is none. */
  @Synchronized
  fun sessionNameFor(timeline: MediaTimeline?, periodId: PeriodId): String =
    descriptorFor(periodId.windowSequenceNumber, periodId.periodUid).sessionId

  fun clearCurrentSession(descriptor: SessionDescriptor) {
    if (descriptor.sessionId == currentSessionId) currentSessionId = null
  }

  /** Makes the session of [eventTime]'s period the current one, creating it. */
  @Synchronized
  fun updateCurrentSession(eventTime: EventTime) {
    val periodId = eventTime.periodId ?: return
    val descriptor = descriptorFor(periodId.windowSequenceNumber, periodId.periodUid)
    descriptor.created = true
    currentSessionId = descriptor.sessionId
  }

  @Synchronized
  fun updateSessions(eventTime: EventTime) {
    updateCurrentSession(eventTime)
  }

  /** Finishes the sessions that the player has left at [eventTime], then updates the current one. */
  @Synchronized
  fun updateSessionsAfterDiscontinuity(eventTime: EventTime, reason: Int) {
    val iterator = descriptors.values.iterator()
    while (iterator.hasNext()) {
      val descriptor = iterator.next()
      if (descriptor.isFinishedAt(eventTime)) {
        iterator.remove()
        if (descriptor.created) {
          clearCurrentSession(descriptor)
          listener?.onSessionFinished(eventTime, descriptor.sessionId)
        }
      }
    }
    updateCurrentSession(eventTime)
  }

  @Synchronized
  fun finishAllSessions(eventTime: EventTime) {
    currentSessionId = null
    val finished = descriptors.values.toList()
    descriptors.clear()
    for (descriptor in finished) {
      if (descriptor.created) listener?.onSessionFinished(eventTime, descriptor.sessionId)
    }
  }
}

/** Reports the playback of [context]'s player to [playbackSession]: its state, network, errors and track changes. */
class PlaybackMetricsCollector(@JvmField val context: Context, @JvmField val playbackSession: PlaybackSession) : SessionManager.Listener {
  @JvmField val sessionManager = SessionManager().also { it.listener = this }
  @JvmField val startTimeMs = SystemClock.elapsedRealtime()
  /** The metrics of the session under way (a PlaybackMetrics.Builder), null when none is. */
  @JvmField var metricsBuilder: Any? = null
  @JvmField var pendingVideoFormat: TaggedHolder? = null
  @JvmField var pendingAudioFormat: TaggedHolder? = null
  @JvmField var pendingTextFormat: TaggedHolder? = null
  @JvmField var currentVideoFormat: TrackFormat? = null
  @JvmField var currentAudioFormat: TrackFormat? = null
  @JvmField var currentTextFormat: TrackFormat? = null
  @JvmField var pendingPlayerError: PlaybackError? = null
  @JvmField var audioUnderruns = 0
  @JvmField var ioErrorType = 0
  @JvmField var currentNetworkType = 0
  @JvmField var currentPlaybackState = 0
  @JvmField var discontinuityReason = 0
  @JvmField var seeking = false
  @JvmField var fatalError = false
  @JvmField var hasReportedEvent = false

  /** Marks the metrics' stream as progressive (other) while [periodId] is a period of [timeline]. */
  fun updateMetricsBuilder(timeline: MediaTimeline?, periodId: PeriodId?) {
    val builder = metricsBuilder as? PlaybackMetrics.Builder ?: return
    if (timeline == null || periodId == null || timeline.indexOfPeriod(periodId.periodUid) == -1) return
    builder.setStreamType(PlaybackMetrics.STREAM_TYPE_OTHER)
  }

  /** Whether [pending] was loaded for the current session. */
  fun hasPendingFormat(pending: TaggedHolder?): Boolean =
    pending != null && pending.primary == sessionManager.currentSessionId

  /** Reports a track of [type] (0 audio, 1 video, 2 text) switching to [format] (off where null) for [reason]. */
  fun reportTrackChange(type: Int, elapsedRealtime: Long, format: TrackFormat?, reason: Int) {
    val builder = TrackChangeEvent.Builder(type).setTimeSinceCreatedMillis(elapsedRealtime - startTimeMs)
    if (format == null) {
      builder.setTrackState(TrackChangeEvent.TRACK_STATE_OFF)
    } else {
      builder.setTrackState(TrackChangeEvent.TRACK_STATE_ON).setTrackChangeReason(reason)
      format.mimeType?.let { builder.setSampleMimeType(it) }
      format.language?.let { builder.setLanguage(it) }
      if (format.width != -1) builder.setWidth(format.width)
      if (format.height != -1) builder.setHeight(format.height)
    }
    hasReportedEvent = true
    playbackSession.reportTrackChangeEvent(builder.build())
  }

  /** Ends the metrics of a finished session: they are reported, with the audio underruns counted. */
  override fun onSessionFinished(eventTime: EventTime, sessionId: String) {
    val builder = metricsBuilder as? PlaybackMetrics.Builder ?: return
    builder.setAudioUnderrunCount(audioUnderruns)
    playbackSession.reportPlaybackMetrics(builder.build())
    metricsBuilder = null
    audioUnderruns = 0
  }
}
