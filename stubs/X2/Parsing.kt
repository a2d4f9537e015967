// Stand-ins for Media3's parser failure (N_2, made by a) and its colour info lookups (i_2: the colour transfer and space of ISO codes); not served.
package X2

import java.io.IOException

class N_2(message: String?, cause: Throwable?) : IOException(message, cause) {
  companion object {
    /** A container's malformed content, [message], from [cause]. */
    @JvmStatic
    fun a(cause: Throwable?, message: String?): N_2 = N_2(message, cause)
  }
}

object i_2 {
  /** The colour space of ISO colour primaries [code] (1: BT.709, 9: BT.2020, 4-7: BT.601), or -1. */
  @JvmStatic
  fun c(code: Int): Int = when (code) {
    1 -> 1
    4, 5, 6, 7 -> 2
    9 -> 6
    else -> -1
  }

  /** The colour transfer of ISO transfer characteristics [code] (1, 6, 7: SDR, 8: linear, 13: sRGB, 16: ST 2084, 18: HLG), or -1. */
  @JvmStatic
  fun d(code: Int): Int = when (code) {
    1, 6, 7 -> 3
    8 -> 1
    13 -> 2
    16 -> 6
    18 -> 7
    else -> -1
  }
}
