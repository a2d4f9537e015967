package app.map

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The map that home's screens draw on: its camera, the markers added to it and the taps on it,
 * over the map fragment's [map].
 */
class MapManager(val map: GoogleMap) {
    private val zoom = MutableStateFlow(map.cameraPosition.zoom.toInt())
    private val clickListeners = ArrayList<(LatLng) -> Unit>()

    /** The camera's zoom, as a whole number, each time it changes. */
    val zoomLevel: StateFlow<Int> = zoom.asStateFlow()

    /** Where the camera is. */
    val position: CameraPosition get() = map.cameraPosition

    init {
        map.setOnCameraIdleListener { zoom.value = map.cameraPosition.zoom.toInt() }
        map.setOnMapClickListener { point -> clickListeners.toList().forEach { it(point) } }
    }

    fun addMarker(options: MarkerOptions): Marker = map.addMarker(options)

    fun moveCamera(update: CameraUpdate) = map.moveCamera(update)

    /** Moves the camera; the map has no animation, so it is there at once. */
    fun animateCamera(update: CameraUpdate) = map.moveCamera(update)

    fun move(update: CameraUpdate) = map.moveCamera(update)

    /** Hands each tap on the map to [listener] until the function returned is called. */
    fun addClickListener(listener: (LatLng) -> Unit): () -> Unit {
        clickListeners.add(listener)
        return { clickListeners.remove(listener) }
    }
}
