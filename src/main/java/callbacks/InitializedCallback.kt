package callbacks

import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapsSdkInitializedCallback
import timber.log.Timber

/**
 * Logs which map renderer the maps SDK chose.
 */
class InitializedCallback : OnMapsSdkInitializedCallback {
  override fun onMapsSdkInitialized(renderer: MapsInitializer.Renderer) {
    Timber.tag("Maps").d("Maps renderer: %s", renderer)
  }
}
