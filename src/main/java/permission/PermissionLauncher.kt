package permission

import androidx.activity.result.ActivityResultLauncher

/** Asks the rider for [permission] through [launcher], the permission request's result launcher. */
class PermissionLauncher(private val launcher: ActivityResultLauncher<String>, private val permission: String) : PermissionRequester {
    fun launch() {
        launcher.launch(permission, null)
    }

    override fun request() = launch()
}
