package mapscreen

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import tormevan.app.features.map.MapFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Waits for the map of the fragment's map view, then hands it to the fragment and its controller
 * and opens it on the controller's position, if it gives one, else on the rider's, if known. Without
 * a map view there is nothing to wait for.
 */
class InitMapJob(
  val fragment: MapFragment,
  val supportMap: SupportMapFragment?,
  completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val mapView = supportMap ?: return
    val map = suspendCancellableCoroutine { continuation -> mapView.getMapAsync { continuation.resume(it) } }
    fragment.mapProvider = map
    fragment.mapController.connect(map)
    val known = fragment.lifecycleObserver.location.value?.let { LatLng(it.latitude, it.longitude) }
    (fragment.mapController.coordinateProvider?.invoke() ?: known)?.let { map.moveCamera(CameraUpdateFactory.newLatLngZoom(it, ZOOM)) }
  }

  companion object {
    const val ZOOM = 15f
  }
}
