// Stand-ins for Media3's player pieces as the playback metrics listener reads them (PlaybackError: a playback exception with its error code; PlayerHandle: the player; TrackGroupInfo: a track group's formats; TracksGroup/TracksInfo: the player's current tracks, which are selected; DrmData: a format's DRM init data; MediaTimeline: the periods of the media; EventFlags: the events of one batch; ParseError; MediaConstants: the DRM scheme UUIDs); ExoPlayer is not served.
package media

import android.util.SparseBooleanArray
import collect.ImmutableSequence
import java.io.IOException
import java.util.UUID

open class PlaybackError(message: String?, cause: Throwable?, @JvmField val errorCode: Int) : Exception(message, cause)

interface PlayerHandle

class TrackGroupInfo(@JvmField val formats: Array<TrackFormat>) {
  @JvmField val length = formats.size
}

/** One group of the current tracks: its type (1 audio, 2 video, 3 text), its formats and which of them are selected. */
class TracksGroup(@JvmField val type: Int, @JvmField val trackGroup: TrackGroupInfo, @JvmField val selected: BooleanArray) {
  @JvmField val length = trackGroup.length
}

class TracksInfo(@JvmField val groups: ImmutableSequence<TracksGroup>) {
  /** Whether a track of [type] is selected. */
  fun isTypeSelected(type: Int): Boolean = groups.any { group -> group.type == type && group.selected.any { it } }
}

class DrmData(@JvmField val schemes: Array<Scheme>) {
  @JvmField val schemeCount = schemes.size

  class Scheme(@JvmField val uuid: UUID)
}

/** A timeline of the periods [periodUids], in order. */
class MediaTimeline(@JvmField val periodUids: List<Any>) : Timeline() {
  fun indexOfPeriod(uid: Any?): Int = periodUids.indexOf(uid)
}

/** The events of one batch (keys of [flags]), in the order they came. */
class EventFlags(@JvmField val flags: SparseBooleanArray) {
  fun eventAt(index: Int): Int = flags.keyAt(index)
}

class ParseError(message: String?) : IOException(message)

object MediaConstants {
  @JvmField val WIDEVINE_UUID: UUID = UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed")
  @JvmField val PLAYREADY_UUID: UUID = UUID.fromString("9a04f079-9840-4286-ab92-e65be0885f95")
  @JvmField val CLEARKEY_UUID: UUID = UUID.fromString("e2719d58-a985-b3c9-781a-b030af78d30e")
}
