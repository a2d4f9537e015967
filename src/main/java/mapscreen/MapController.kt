package mapscreen

import androidx.lifecycle.MutableLiveData
import app.map.MapManager
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The map that MapFragment shows, for the screens drawn over it. observerState holds the map while
 * the fragment's view exists, and [manager] the map manager that home's screens draw on it with.
 * coordinateListener hears where the map comes to rest after each move, and, once set over a
 * connected map, where it rests; coordinateProvider, when set, gives the position the map opens on.
 */
class MapController {
  val observerState = MutableLiveData<GoogleMap?>(null)
  var coordinateProvider: (() -> LatLng?)? = null
  var coordinateListener: ((LatLng) -> Unit)? = null
    set(value) {
      field = value
      connected?.let(::listen)
    }
  private var connected: GoogleMap? = null
  private val managed = MutableStateFlow<MapManager?>(null)

  /** The manager of the map connected now; null while none is. */
  val manager: StateFlow<MapManager?> = managed.asStateFlow()

  fun connect(map: GoogleMap) {
    connected = map
    observerState.value = map
    val manager = MapManager(map)
    managed.value = manager
    listen(map)
  }

  /** Hands the map's settling to coordinateListener and the manager; the map tells a listener set anew where its camera rests. */
  private fun listen(map: GoogleMap) {
    val manager = managed.value ?: return
    map.setOnCameraIdleListener {
      coordinateListener?.invoke(map.cameraPosition.target)
      manager.onCameraIdle()
    }
  }

  /** Stops listening to the map's moves. */
  fun disconnect() {
    connected?.setOnCameraIdleListener(null)
    connected = null
    managed.value = null
  }
}
