// Kept names for Media3's Format, its Builder, MimeTypes' normalisation and VideoSize, as the merged holder makes the caption tracks of a transport stream; Media3 is not served.
package app.media.common

/** A track's format. */
class TrackFormat(builder: TrackFormatBuilder) {
  @JvmField val id: String? = builder.id
  @JvmField val sampleMimeType: String? = builder.sampleMimeType
  @JvmField val selectionFlags: Int = builder.selectionFlags
  @JvmField val language: String? = builder.language
  @JvmField val accessibilityChannel: Int = builder.accessibilityChannel
  @JvmField val initializationData: List<ByteArray> = builder.initializationData
}

class TrackFormatBuilder {
  var id: String? = null
  var sampleMimeType: String? = null
  var selectionFlags: Int = 0
  var language: String? = null
  var accessibilityChannel: Int = -1
  var initializationData: List<ByteArray> = emptyList()
}

object MimeTypeUtil {
  /** The MIME type in its usual form: lower case, with the aliases of audio types resolved. */
  @JvmStatic
  fun normalize(mimeType: String?): String? {
    if (mimeType == null) {
      return null
    }
    val lower = mimeType.lowercase()
    return when (lower) {
      "audio/x-flac" -> "audio/flac"
      "audio/mp3" -> "audio/mpeg"
      "audio/x-wav" -> "audio/wav"
      else -> lower
    }
  }
}

/** A video's size. */
class VideoSizeInfo(@JvmField val width: Int, @JvmField val height: Int)
