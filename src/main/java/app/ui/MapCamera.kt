package app.ui

import android.location.Location
import app.map.MapManager
import com.google.android.gms.maps.CameraUpdateFactory
import mapscreen.InitMapJob

/** Moves home's map camera. */
object MapCamera {
  /** Centres the map on [location], at the zoom that home's map opens with. */
  @JvmStatic
  fun centerOn(map: MapManager, location: Location) {
    map.moveCamera(CameraUpdateFactory.newLatLngZoom(LocationLatLngMapper.toLatLng(location), InitMapJob.ZOOM))
  }
}
