// Stand-in for the Facebook SDK's writer of the user data cache: keeps the last serialized user data (no device storage).
package sdk.appevents

class ParamsCacheWriter(private val serialized: String) : Runnable {
  override fun run() {
    written = serialized
  }

  companion object {
    @Volatile
    @JvmStatic
    var written: String? = null
      private set
  }
}
