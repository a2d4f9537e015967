package app.common

import android.location.Location
import app.ui.LocationLatLngMapper
import com.google.android.gms.maps.model.LatLng

/** The shared ride's name for [LocationLatLngMapper.toLatLng]. */
fun latLngOf(location: Location): LatLng = LocationLatLngMapper.toLatLng(location)
