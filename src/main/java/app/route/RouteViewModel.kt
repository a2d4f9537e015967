package app.route

import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import app.places.PlaceListItem
import app.taxi.MapController
import com.google.android.gms.maps.model.LatLng
import tormevan.rider.data.taxi.Place

/** The field being edited, as a state (-1 when none). */
class SelectedIndex(@JvmField val state: State<Int>)

/**
 * The route's view model: its waypoints (a place with an empty token is not chosen yet), the rows
 * that show them, the field being edited and the first waypoint still empty (-1 when none).
 */
class RouteViewModel : ViewModel() {
    val selectedState = mutableIntStateOf(-1)

    @JvmField
    val selectedIndex = SelectedIndex(selectedState)

    var waypoints by mutableStateOf<List<Place>>(emptyList())

    @JvmField
    val queryState = mutableStateOf(-1)

    @JvmField
    val waypointsState = mutableStateListOf<PlaceListItem>()

    /** Tells [action] the waypoints once each is chosen. */
    fun onRouteReady(action: (List<Place>) -> Unit) {
        if (waypoints.all { it.token.isNotEmpty() }) action(waypoints)
    }
}

/** Once the route is chosen ([kind] 0), the map's listener is given its destination. */
class RouteReadyAction(private val map: MapController, private val kind: Int) : (List<Place>) -> Unit {
    override fun invoke(places: List<Place>) {
        check(kind == 0) { "No route action $kind" }
        val last = places.lastOrNull() ?: return
        map.coordinateListener?.invoke(LatLng(last.latitude, last.longitude))
    }
}
