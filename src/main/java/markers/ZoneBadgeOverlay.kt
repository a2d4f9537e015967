package markers

import android.content.Context
import app.map.MapManager
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import tormevan.core.data.map.ZoneBadge

/** The zones' badges on a map far out: a marker with each badge's label where the badge stands. */
class ZoneBadgeOverlay {
    /** The badges' markers shown now. */
    val shownBadges = ArrayList<Marker>()

    /** Shows [badges] in place of those shown before. */
    fun show(map: GoogleMap, context: Context, badges: List<ZoneBadge>) {
        clear()
        badges.forEach { badge -> shownBadges += map.addMarker(MarkerOptions().position(badge.coordinates.toLatLng()).title(badge.label)) }
    }

    fun show(map: MapManager, context: Context, badges: List<ZoneBadge>) = show(map.map, context, badges)

    /** Takes the badges off the map. */
    fun clear() {
        shownBadges.forEach { it.remove() }
        shownBadges.clear()
    }
}
