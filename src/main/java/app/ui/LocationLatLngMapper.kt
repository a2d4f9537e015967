package app.ui

import android.location.Location
import com.google.android.gms.maps.model.LatLng

/** Turns a device location into a map position. */
object LocationLatLngMapper {
  @JvmStatic
  fun toLatLng(location: Location): LatLng = LatLng(location.latitude, location.longitude)
}

fun Location.toLatLng(): LatLng = LocationLatLngMapper.toLatLng(this)
