package app.common

import android.content.Context
import android.location.Location
import app.ui.DensityUtils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import tormevan.core.data.map.Coordinates
import tormevan.rider.data.taxi.TaxiRide
import kotlinx.coroutines.flow.retryWhen

/** Half the height that [map] shows, in metres: from the middle of the view to its top edge. */
fun visibleRadiusMeters(map: GoogleMap): Float {
    val bounds = map.projection.visibleRegion.latLngBounds
    val centre = Location("center").apply { latitude = bounds.center.latitude; longitude = bounds.center.longitude }
    val top = Location("center").apply { latitude = bounds.northeast.latitude; longitude = centre.longitude }
    return centre.distanceTo(top)
}

/** Frames the taxi [ride]'s route on [map], with the rider at [location] and the cars ([vehicles]) around, 60 dp in from the edges. */
fun fitTaxiRoute(map: GoogleMap, ride: TaxiRide?, location: Location?, vehicles: List<Any?>, context: Context) {
    val points = ride?.route.orEmpty().filter { it.size >= 2 }.map { LatLng(it[0], it[1]) } +
        listOfNotNull(location?.let { LatLng(it.latitude, it.longitude) }) +
        vehicles.mapNotNull { (it as? Coordinates)?.toLatLng() ?: it as? LatLng }
    if (points.isEmpty()) return
    val bounds = LatLngBounds.Builder().apply { points.forEach { include(it) } }.build()
    map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, DensityUtils.dpToPx(60f, context).toInt()))
}

/** A polling job's [results], a failed request asked again five seconds later. */
fun <T> resultFlow(results: kotlinx.coroutines.flow.Flow<T>): kotlinx.coroutines.flow.Flow<T> =
    results.retryWhen { _, _ -> kotlinx.coroutines.delay(5000); true }
