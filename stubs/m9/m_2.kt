// Keeps the name of maps-compose's component callbacks of a MapView (MapView.componentCallbacks): low memory goes on to the view.
package m9

import android.content.ComponentCallbacks
import android.content.res.Configuration
import com.google.android.gms.maps.MapView

class m_2(private val mapView: MapView) : ComponentCallbacks {
  override fun onConfigurationChanged(newConfig: Configuration) {}

  @Deprecated("Deprecated in Java")
  override fun onLowMemory() {
    mapView.onLowMemory()
  }
}
