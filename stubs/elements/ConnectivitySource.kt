// Stand-in for the interface that the merged app.connectivity.ConnectivityState implements: Media3's network type observer (its state) merged with a dropdown's labelled entries (keys, labels, the label of a key) by the shrinker; the libraries are not served.
package elements

interface ConnectivitySource {
  fun getState(): Int

  fun findLabelForKey(key: String?): String?

  fun getLabelAt(index: Int): String?

  fun isSupported(): Boolean

  fun getLabels(): List<String?>

  fun getKeys(): List<String?>

  fun isTracking(): Boolean
}
