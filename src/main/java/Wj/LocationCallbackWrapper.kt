package Wj

import app.location2.LocationObserver
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

/**
 * Hands each live position of the location updates to the observer.
 */
class LocationCallbackWrapper(private val observer: LocationObserver) : LocationCallback() {
  override fun onLocationResult(result: LocationResult) {
    result.lastLocation?.let { observer.onLocationChanged(it, false) }
  }
}
