package app.ui

import android.location.Location
import app.map.MapManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import mapscreen.InitMapJob

/** Moves a map's camera. */
object MapCamera {
  /** Centres [map] on [location], at the zoom it has. */
  @JvmStatic
  fun moveTo(map: MapManager, location: Location) {
    map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(location.latitude, location.longitude), map.position.zoom))
  }

  /** Centres the map on [location], at the zoom that home's map opens with. */
  @JvmStatic
  fun centerOn(map: MapManager, location: Location) {
    map.moveCamera(CameraUpdateFactory.newLatLngZoom(LocationLatLngMapper.toLatLng(location), InitMapJob.ZOOM))
  }
}
