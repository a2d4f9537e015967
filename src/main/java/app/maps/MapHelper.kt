package app.maps

import android.content.Context
import app.mapscreen.MapScreenModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap

/** The map screens' updates of the map itself. */
object MapHelper {
    /** Makes [map] show [model]: the room its sheet takes (in px on [context]'s screen) and its camera's place. */
    @JvmStatic
    fun update(map: GoogleMap, model: MapScreenModel, context: Context) {
        map.setPadding(0, 0, 0, model.bottomPadding)
        model.center?.let { map.moveCamera(CameraUpdateFactory.newLatLngZoom(it, model.zoom)) }
    }
}
