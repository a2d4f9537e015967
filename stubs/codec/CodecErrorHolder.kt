// Stand-in for Media3's codec renderer as its error callback reads it: reporter = where a codec failure is reported (its message, 1 for a codec exception, the failure); ExoPlayer is not served.
package codec

class CodecErrorHolder(@JvmField val reporter: Reporter) {
  fun interface Reporter {
    fun report(message: String?, kind: Int, error: Throwable)
  }
}
