package app.ui

import android.location.Location
import app.map.MapManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng

/** Moves a map's camera. */
object MapCamera {
    /** Centres [map] on [location], at the zoom it has. */
    @JvmStatic
    fun moveTo(map: MapManager, location: Location) {
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(location.latitude, location.longitude), map.position.zoom))
    }
}
