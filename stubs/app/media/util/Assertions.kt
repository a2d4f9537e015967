// Kept name for Media3's Assertions, with the message first, as the merged holder checks a caption track's MIME type; Media3 is not served.
package app.media.util

object Assertions {
  @JvmStatic
  fun checkArgument(message: String, condition: Boolean) {
    require(condition) { message }
  }
}
