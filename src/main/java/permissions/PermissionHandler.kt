package permissions

import android.app.Activity
import android.content.pm.PackageManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

/** Asks the rider for one runtime permission, remembering whether it was refused for good. */
class PermissionHandler(
  private val activity: Activity,
  val permission: String,
  private val onNeverAskAgain: () -> Unit,
  private val onReset: () -> Unit,
) {
  val isGranted: Boolean get() = activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED

  /** Asks for the permission; once held it clears the refusal, and a refusal the system no longer asks about is kept. */
  fun request() {
    when {
      isGranted -> onReset()
      activity.shouldShowRequestPermissionRationale(permission) -> activity.requestPermissions(arrayOf(permission), 0)
      else -> {
        activity.requestPermissions(arrayOf(permission), 0)
        if (!isGranted) onNeverAskAgain()
      }
    }
  }
}

@Composable
fun rememberPermissionHandler(
  permission: String,
  onNeverAskAgain: () -> Unit,
  onReset: () -> Unit,
  onGranted: () -> Unit,
): PermissionHandler {
  val activity = LocalContext.current as Activity
  return remember(permission) { PermissionHandler(activity, permission, onNeverAskAgain, onReset) }.also { if (it.isGranted) onGranted() }
}
