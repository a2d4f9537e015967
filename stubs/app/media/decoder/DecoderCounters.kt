// Kept name for Media3's DecoderCounters, as the merged holder posts an audio renderer's disabling with them; Media3 is not served.
package app.media.decoder

class DecoderCounters {
  @JvmField
  var decoderInitCount = 0

  @JvmField
  var renderedOutputBufferCount = 0
}
