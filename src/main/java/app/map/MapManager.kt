package app.map

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The map that home's screens draw on: its camera, the markers added to it and the taps on it,
 * over the map fragment's [map] (the map controller makes one for the map it connects).
 */
class MapManager(map: GoogleMap) : maps.MapManager(map) {
    private val zoom = MutableStateFlow(map.cameraPosition.zoom.toInt())

    /** The camera's zoom, as a whole number, each time it changes. */
    val zoomLevel: StateFlow<Int> = zoom.asStateFlow()

    override fun onCameraIdle() {
        zoom.value = map.cameraPosition.zoom.toInt()
        super.onCameraIdle()
    }

    fun addMarker(options: MarkerOptions): Marker = map.addMarker(options)

    /** Adds a marker as [options] give it, and answers its state (the station markers' form). */
    fun addMarker(options: parcel.MarkerConfig): parcel.ViewModelState = parcel.ViewModelState(map.addMarker(options))

    fun moveCamera(update: CameraUpdate) = map.moveCamera(update)
}
