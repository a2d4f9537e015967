package geo

import com.google.android.gms.maps.model.LatLngBounds

/** The area a map's camera is to show. */
data class MapBounds(@JvmField val bounds: LatLngBounds)
