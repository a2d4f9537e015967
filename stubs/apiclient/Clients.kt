// Stand-ins for Play services' API client internals (not served): a client's connected state (ClientState), its readiness (ReadyCheck) and a client that combines its connections (CompositeClient); nothing in the app connects them.
package apiclient

import android.os.Bundle
import connection.ConnectionOutcome
import java.util.concurrent.locks.ReentrantLock

interface ClientState {
  fun isConnected(): Boolean
}

interface ReadyCheck {
  fun isReady(): Boolean
}

/** What a client tells its owner. */
fun interface ClientCallbacks {
  fun onConnectionSuspended(cause: Int)
}

/**
 * A client of a local and a remote connection, under its [lock]: whether a suspension is pending,
 * the last local result, the remote one, the hint of a restored connection, and its owner's
 * [callbacks].
 */
class CompositeClient(@JvmField val callbacks: ClientCallbacks) : ClientState {
  @JvmField val lock = ReentrantLock()
  @JvmField var pendingSuspend = false
  @JvmField var lastResult: ConnectionOutcome? = null
  @JvmField var remoteResult: ConnectionOutcome? = null
  @JvmField var connectionHint: Bundle? = null
  private var connected = false

  override fun isConnected(): Boolean = connected

  companion object {
    /** The connection is suspended for [cause]: the client is no longer connected, and its owner is told. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun handleSuspension(client: CompositeClient, cause: Int, isAutoResume: Boolean) {
      client.connected = false
      client.callbacks.onConnectionSuspended(cause)
    }

    /** The client is connected once both its results succeeded. */
    @JvmStatic
    fun checkConnected(client: CompositeClient) {
      client.connected = client.lastResult?.isSuccess() == true && client.remoteResult?.isSuccess() == true
    }
  }
}
