// Stand-ins for Media3's default track selector pieces as the merged dispatcher builds its track infos (SelectionParameters: the viewport it fits video to; VideoTrackInfo/TextTrackInfo: one track of a group with its support and, for video, whether it fits; TrackInfoFactory: makes a group's infos); ExoPlayer is not served.
package trackselection

import collect.ImmutableSequence
import media.TrackGroupInfo

class SelectionParameters(
  @JvmField val viewportWidth: Int = Int.MAX_VALUE,
  @JvmField val viewportHeight: Int = Int.MAX_VALUE,
  @JvmField val viewportOrientationMayChange: Boolean = true,
)

fun interface TrackInfoFactory {
  fun createTrackInfos(rendererIndex: Int, group: TrackGroupInfo, support: IntArray): ImmutableSequence<*>
}

class VideoTrackInfo(
  @JvmField val rendererIndex: Int,
  @JvmField val group: TrackGroupInfo,
  @JvmField val trackIndex: Int,
  @JvmField val parameters: SelectionParameters,
  @JvmField val formatSupport: Int,
  @JvmField val mixedMimeTypeSupport: Int,
  /** Whether the format fits the viewport. */
  @JvmField val withinViewport: Boolean,
) {
  @JvmField val format = group.formats[trackIndex]
}

class TextTrackInfo(
  @JvmField val rendererIndex: Int,
  @JvmField val group: TrackGroupInfo,
  @JvmField val trackIndex: Int,
  @JvmField val parameters: SelectionParameters,
  @JvmField val formatSupport: Int,
  /** The language of the selected audio, or null. */
  @JvmField val selectedAudioLanguage: String?,
) {
  @JvmField val format = group.formats[trackIndex]
}
