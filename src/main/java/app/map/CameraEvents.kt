package app.map

import android.location.Location
import com.google.android.gms.maps.model.LatLngBounds

/** Asks the map to show all of [bounds]. */
data class ZoomToBounds(val bounds: LatLngBounds)

/** Asks the map to centre on [location]. */
data class MoveToLocation(val location: Location)
