// Stand-ins for Media3's track format (not served): a format's builder (FormatBuilder), the format (TrackFormat: its MIME type, language, size and DRM data) and the MIME types it normalizes (MimeNames).
package media

class FormatBuilder {
  @JvmField var mimeType: String? = null
  @JvmField var language: String? = null
  @JvmField var channel: Int = -1
  @JvmField var initData: List<ByteArray>? = null
  @JvmField var width: Int = -1
  @JvmField var height: Int = -1
  @JvmField var drmInitData: DrmData? = null
}

class TrackFormat(builder: FormatBuilder) {
  @JvmField val mimeType = builder.mimeType
  @JvmField val language = builder.language
  @JvmField val channel = builder.channel
  @JvmField val initData = builder.initData
  @JvmField val width = builder.width
  @JvmField val height = builder.height
  @JvmField val drmInitData = builder.drmInitData

  /** width × height, or -1 while either is unknown. */
  fun pixelCount(): Int = if (width == -1 || height == -1) -1 else width * height
}

object MimeNames {
  /** The MIME type in lower case, or null. */
  @JvmStatic
  fun resolve(mimeType: String?): String? = mimeType?.trim()?.lowercase()
}
