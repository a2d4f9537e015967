// Stand-in for Play services' internal connection listener (not served): a connection suspended, its result, and a connection restored with its hint.
package connectcallbacks

interface ConnectionListener {
  fun onConnectionSuspended(cause: Int, isAutoResume: Boolean)

  fun setConnectionResult(result: connection.ConnectionOutcome)

  fun restoreState(savedState: android.os.Bundle?)
}
