// Keeps the name that the app calls for AndroidX core's ActivityCompat.shouldShowRequestPermissionRationale.
package app.compat

import android.app.Activity

object PermissionCompat {
  /** Whether the system would show the rationale for [permission] before asking again. */
  @JvmStatic
  fun shouldShowRationale(activity: Activity, permission: String): Boolean =
    activity.shouldShowRequestPermissionRationale(permission)
}
