// Stand-in for an SDK's debug log as its outlined helpers call it: the message goes to Android's log under its tag.
package app.connectivity

object ConnectivityLog {
    @JvmStatic
    fun log(tag: String?, message: String) {
        android.util.Log.d(tag, message)
    }
}
