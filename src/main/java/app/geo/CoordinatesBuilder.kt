package app.geo

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

/** Collects map positions into the bounds that hold them all. */
class CoordinatesBuilder {
    private val builder = LatLngBounds.Builder()

    fun add(point: LatLng): CoordinatesBuilder = apply { builder.include(point) }

    /** Throws when no position was added. */
    fun build(): LatLngBounds = builder.build()
}
