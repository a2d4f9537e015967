package app.ride.location

import com.google.android.gms.maps.model.LatLngBounds

/** Center on bounds */
data class CenterLatLngBounds(val latLngBounds: LatLngBounds) : CenterSource
