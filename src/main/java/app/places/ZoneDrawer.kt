package app.places

import android.content.Context
import android.graphics.Color
import app.map.MapManager
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import zones.ZoneItem

/** Draws zones on home's map as areas: each zone's outline, filled lightly in its colour. */
class ZoneDrawer {
    private val drawn = ArrayList<Polygon>()

    /** Draws [zones] in place of those drawn before; a zone without an outline is not drawn. */
    fun draw(map: MapManager, context: Context, zones: List<ZoneItem>) {
        clear()
        for (zone in zones) {
            val points = zone.entity.area.coordinates.map { it.toLatLng() }
            if (points.size < 3) continue
            val color = zone.entity.color?.let { runCatching { Color.parseColor(it) }.getOrNull() } ?: Color.BLUE
            drawn += map.map.addPolygon(
                PolygonOptions().addAll(points).strokeColor(color).fillColor((color and 0x00ffffff) or 0x33000000),
            )
        }
    }

    /** Takes the zones drawn off the map. */
    fun clear() {
        drawn.forEach { it.remove() }
        drawn.clear()
    }
}
