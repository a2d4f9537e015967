// Kept name for Media3's encryption pattern of a codec's crypto info, as the merged holder starts one empty; Media3 is not served.
package app.media.codec

import android.media.MediaCodec

object CryptoPatterns {
  /** A pattern with no encrypted and no clear blocks. */
  @JvmStatic
  fun empty(): MediaCodec.CryptoInfo.Pattern = MediaCodec.CryptoInfo.Pattern(0, 0)
}
