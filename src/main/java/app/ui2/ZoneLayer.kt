package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import app.functions.ActionCallback
import app.map.MapManager
import app.ride.location.ZoneBadgeMapper
import markers.ZoneBadgeOverlay

/**
 * The zones on home's map ([zones], as ZoneItems): their badges while [showBadges] (the map is far
 * out), else their areas, drawn by the ZoneDrawer that [drawer] gives. [layer] tells the layers of
 * the map's zones apart.
 */
@Composable
fun ZoneLayer(map: MapManager, drawer: ActionCallback, overlay: ZoneBadgeOverlay, zones: List<*>?, showBadges: Boolean?, layer: Int) {
    val context = LocalContext.current
    LaunchedEffect(map, zones, showBadges) {
        @Suppress("UNCHECKED_CAST")
        tasks.CoroutineLauncher.launch(this, null, 0, ZoneBadgeMapper(showBadges, zones, drawer, overlay, map, context, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit, 3)
    }
}
