// Stand-in for the Facebook SDK's process-wide instance that the merged payment helper swaps (not served).
package instances

class CachedInstance {
  companion object {
    @JvmStatic
    var instance: CachedInstance? = null
  }
}
