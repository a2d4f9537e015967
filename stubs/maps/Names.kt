// Keeps the names under which the app's Java code builds maps-compose's CameraPositionState and MarkerState.
package maps

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

class CameraPositionState(position: CameraPosition) : com.google.maps.android.compose.CameraPositionState(position)

class MapState(position: LatLng) : com.google.maps.android.compose.MarkerState(position) {
  /** rememberMarkerState's default: at 0, 0. */
  constructor() : this(LatLng(0.0, 0.0))
}
