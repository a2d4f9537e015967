package app.util

import android.location.Location
import app.ui.LocationLatLngMapper
import com.google.android.gms.maps.model.LatLng

/** The reservation map's name for [LocationLatLngMapper.toLatLng]. */
fun Location.toLatLng(): LatLng = LocationLatLngMapper.toLatLng(this)

/** The rental map's name for [LocationLatLngMapper.toLatLng]. */
fun Location.asPoint(): LatLng = LocationLatLngMapper.toLatLng(this)
