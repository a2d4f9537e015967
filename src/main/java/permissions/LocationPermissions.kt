package permissions

import android.Manifest
import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.location2.LocationObserver
import app.ui2.isPermissionGranted

/**
 * Each time its owner resumes, tells the location observer whether the app may use the precise
 * location, which the user can change while the app is away.
 */
class LocationPermissions(private val context: Context, private val locationObserver: LocationObserver) : DefaultLifecycleObserver {
  override fun onResume(owner: LifecycleOwner) {
    locationObserver.permissionFlow.value = context.isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)
  }
}
