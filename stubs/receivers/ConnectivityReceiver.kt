// Stand-in for Media3's NetworkTypeObserver receiver (kind 4): on each connectivity change it tells the observer the network type (1 offline, 2 Wi-Fi, 6 cellular, 7 Ethernet, 8 other); ExoPlayer is not served.
package receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import app.connectivity.ConnectivityState

class ConnectivityReceiver(private val kind: Int, private val observer: ConnectivityState) : BroadcastReceiver() {
  override fun onReceive(context: Context, intent: Intent) {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    @Suppress("DEPRECATION")
    val info = manager?.activeNetworkInfo
    @Suppress("DEPRECATION")
    val type = when {
      info == null || !info.isConnected -> 1
      info.type == ConnectivityManager.TYPE_WIFI -> 2
      info.type == ConnectivityManager.TYPE_MOBILE -> 6
      info.type == ConnectivityManager.TYPE_ETHERNET -> 7
      else -> 8
    }
    ConnectivityState.dispatchStateChange(observer, type)
  }
}
