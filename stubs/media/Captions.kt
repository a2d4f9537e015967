// Stand-ins for Media3's track format (not served): a format's builder (FormatBuilder), the format (TrackFormat) and the MIME types it normalizes (MimeNames).
package media

class FormatBuilder {
  @JvmField var mimeType: String? = null
  @JvmField var language: String? = null
  @JvmField var channel: Int = -1
  @JvmField var initData: List<ByteArray>? = null
}

class TrackFormat(builder: FormatBuilder) {
  @JvmField val mimeType = builder.mimeType
  @JvmField val language = builder.language
  @JvmField val channel = builder.channel
  @JvmField val initData = builder.initData
}

object MimeNames {
  /** The MIME type in lower case, or null. */
  @JvmStatic
  fun resolve(mimeType: String?): String? = mimeType?.trim()?.lowercase()
}
