package app.ui

import com.google.android.gms.maps.model.LatLngBounds
import maps.MapManager

/** Moves a map's camera. */
object MapCameraUtils {
    /** Frames [bounds] on [manager]'s map, [padding] pixels in from its edges. */
    @JvmStatic
    fun moveToBounds(manager: MapManager, bounds: LatLngBounds, padding: Int) {
        manager.move(CameraUpdates.newLatLngBounds(bounds, padding))
    }
}
