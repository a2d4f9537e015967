// Stand-ins for Play services' API client internals (not served): the connection callbacks (S_2), a client that combines its connections (s_2) and a connection's target (E_2); nothing in the app connects them.
package I6

import java.util.concurrent.locks.ReentrantLock

/** Told that the connection was made ([v]) or suspended ([Q]). */
interface S_2 {
  fun v(bundle: android.os.Bundle?)

  fun Q(cause: Int, flag: Boolean)
}

/** What a client tells its owner. */
fun interface ConnectionCallbacks {
  fun onConnectionSuspended(cause: Int)
}

/**
 * A client of two connections: its lock ([s]), whether a suspension is pending ([r]), its owner's
 * callbacks ([j]) and the last connection result ([q]).
 */
class s_2(@JvmField val j: ConnectionCallbacks) {
  @JvmField val s = ReentrantLock()
  @JvmField var r = false
  @JvmField var q: G6.a_2? = null
  @JvmField var connected = false

  companion object {
    /** The connection is suspended for [cause]: the client is no longer connected. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun j(client: s_2, cause: Int, flag: Boolean) {
      client.connected = false
      client.j.onConnectionSuspended(cause)
    }

    /** The client is connected once its last result succeeded. */
    @JvmStatic
    fun k(client: s_2) {
      client.connected = client.q?.isSuccess() == true
    }
  }
}

/** The target of a posted connection step. */
class E_2 {
  @JvmField var runs = 0

  companion object {
    @JvmStatic
    fun j(target: E_2) {
      target.runs++
    }
  }
}
