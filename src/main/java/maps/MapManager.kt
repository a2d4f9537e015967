package maps

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

/**
 * Home's map and who listens to it: taps on the map away from its markers, the camera coming to
 * rest, and taps on its markers. The map has one listener of each; this hands each event to all.
 */
open class MapManager(val map: GoogleMap) {
    private val clickListeners = ArrayList<(LatLng) -> Unit>()
    private val idleObservers = ArrayList<() -> Unit>()

    /** Where the camera is. */
    val position: CameraPosition get() = map.cameraPosition

    fun move(update: CameraUpdate) = map.moveCamera(update)

    /** Moves the camera by [update]; this map shows no animation, so it lands at once. */
    fun animateCamera(update: CameraUpdate) = map.moveCamera(update)

    init {
        map.setOnMapClickListener { point -> clickListeners.toList().forEach { it(point) } }
    }

    /** Hands each tap on the map to [listener] until the function returned is called. */
    fun addClickListener(listener: (LatLng) -> Unit): () -> Unit {
        clickListeners.add(listener)
        return { clickListeners.remove(listener) }
    }

    /** Hands each settling of the camera to [observer] until the function returned is called. */
    fun addIdleObserver(observer: () -> Unit): () -> Unit {
        idleObservers.add(observer)
        return { idleObservers.remove(observer) }
    }

    /** The camera came to rest (the map's one idle listener tells this). */
    open fun onCameraIdle() {
        idleObservers.toList().forEach { it() }
    }

    /** Hands taps on the map, away from its markers, to [collector]. */
    fun register(collector: GoogleMap.OnMapClickListener) {
        addClickListener { collector.onMapClick(it) }
    }

    /** Hands each settling of the camera to [observer]. */
    fun observe(observer: GoogleMap.OnCameraIdleListener) {
        addIdleObserver { observer.onCameraIdle() }
    }

    /** Hands taps on the map's markers to [binding]. */
    fun bind(binding: GoogleMap.OnMarkerClickListener) {
        map.setOnMarkerClickListener(binding)
    }
}
