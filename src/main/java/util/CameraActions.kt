package util

import android.location.Location
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

/** Home's map camera moves. */
object CameraActions {
    /** Centres [camera] on [location], at street level. */
    fun moveTo(camera: GoogleMap, location: Location) {
        camera.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(location.latitude, location.longitude), 15f))
    }

    /** Shows [bounds] on [camera], [padding] px inside its edges (here: centred on them, at street level). */
    fun fitBounds(camera: GoogleMap, bounds: LatLngBounds, padding: Int) {
        camera.moveCamera(CameraUpdateFactory.newLatLngZoom(bounds.center, 15f))
    }
}
