// Keeps the name of maps-compose's lifecycle observer of a MapView (MapView.lifecycleObserver, case 4 of the merged observer class): it hands the lifecycle's events on to the view; case 1 drops a back stack entry's saved state once the entry is destroyed.
package androidx.lifecycle

import android.os.Bundle
import androidx.compose.runtime.MutableState
import com.google.android.gms.maps.MapView

class B_2(private val kind: Int, private val previousState: Any?, private val target: Any?) : LifecycleEventObserver {
  override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    if (kind == 1) {
      if (event == Lifecycle.Event.ON_DESTROY) (previousState as entries.EntryStateHolder).remove((target as androidx.navigation.NavBackStackEntry).id)
      return
    }
    check(kind == 4) { "no case $kind" }
    val mapView = target as MapView
    @Suppress("UNCHECKED_CAST")
    val previous = previousState as MutableState<Lifecycle.Event>
    when (event) {
      // A view created before is not created again when it comes back from stopped.
      Lifecycle.Event.ON_CREATE -> if (previous.value != Lifecycle.Event.ON_STOP) mapView.onCreate(Bundle())
      Lifecycle.Event.ON_START -> mapView.onStart()
      Lifecycle.Event.ON_RESUME -> mapView.onResume()
      Lifecycle.Event.ON_PAUSE -> mapView.onPause()
      Lifecycle.Event.ON_STOP -> mapView.onStop()
      // The view is destroyed when the composition leaves it.
      Lifecycle.Event.ON_DESTROY -> Unit
      Lifecycle.Event.ON_ANY -> error("ON_ANY is never dispatched")
    }
    previous.value = event
  }
}
