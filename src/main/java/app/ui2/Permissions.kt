package app.ui2

import android.content.Context
import android.content.pm.PackageManager

/**
 * Whether the user has granted the app the permission.
 */
fun Context.isPermissionGranted(permission: String): Boolean =
  checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
