// Stand-in for Media3's NetworkTypeObserver.Listener (told each new network type); ExoPlayer is not served.
package listeners

fun interface StateListener {
  fun onStateChanged(networkType: Int)
}
