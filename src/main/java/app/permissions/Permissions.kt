package app.permissions

import android.content.Context
import android.content.pm.PackageManager

/** Whether the app holds a permission. */
object Permissions {
    @JvmStatic
    fun isGranted(context: Context, permission: String): Boolean =
        context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
}
