// Stand-in for Play services' ConnectionResult (not served): a connection's outcome by its code (0 is success).
package connection

class ConnectionOutcome(@JvmField val code: Int) {
  fun isSuccess(): Boolean = code == 0

  companion object {
    @JvmField
    val success = ConnectionOutcome(0)
  }
}
