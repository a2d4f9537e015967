package mapscreen

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import tormevan.app.features.map.MapFragment
import kotlin.coroutines.Continuation

/**
 * While the fragment's view is started, centres the map on the user's first known position once the
 * map is there.
 */
class ObserveLocationJob(val fragment: MapFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    var centred = false
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
      fragment.lifecycleObserver.location.filterNotNull().collect { location ->
        val map = fragment.mapProvider
        if (!centred && map != null) {
          map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(location.latitude, location.longitude), InitMapJob.ZOOM))
          centred = true
        }
      }
    }
  }
}
