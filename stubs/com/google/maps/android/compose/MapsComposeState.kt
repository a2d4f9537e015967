// Stands in for maps-compose's CameraPositionState and MarkerState: the camera's position over a map, and a marker's position on it.
package com.google.maps.android.compose

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

open class CameraPositionState(position: CameraPosition) {
  var position: CameraPosition by mutableStateOf(position)
}

open class MarkerState(position: LatLng) {
  var position: LatLng by mutableStateOf(position)
}
