package mapscreen

import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng

/**
 * The map that MapFragment shows, for the screens drawn over it. observerState holds the map while
 * the fragment's view exists. coordinateListener hears where the map comes to rest after each move,
 * and coordinateProvider, when set, gives the position the map opens on.
 */
class MapController {
  val observerState = MutableLiveData<GoogleMap?>(null)
  var coordinateProvider: (() -> LatLng?)? = null
  var coordinateListener: ((LatLng) -> Unit)? = null
  private var connected: GoogleMap? = null

  fun connect(map: GoogleMap) {
    connected = map
    observerState.value = map
    map.setOnCameraIdleListener { coordinateListener?.invoke(map.cameraPosition.target) }
  }

  /** Stops listening to the map's moves. */
  fun disconnect() {
    connected?.setOnCameraIdleListener(null)
    connected = null
  }
}
