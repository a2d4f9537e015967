// Stand-in for Firebase Crashlytics' HTTP request (not served): its address (first), query (second) and headers (third); executed it answers as a request without a network (no body).
package request

class RequestSlots {
  @JvmField var first: Any? = null
  @JvmField var second: Any? = null
  @JvmField var third: Any? = null

  /** The response: its code and body. */
  fun execute(): Pair<Int, String?> = throw java.io.IOException("No network for ${first}")
}
