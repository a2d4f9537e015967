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

  private var asked = false

  /**
   * Asks for the permission; once held it clears the refusal. Asked before, still not held and
   * with no rationale to show, the rider has refused for good (the system shows no dialog then).
   */
  fun request() {
    when {
      isGranted -> onReset()
      asked && !activity.shouldShowRequestPermissionRationale(permission) -> onNeverAskAgain()
      else -> {
        asked = true
        activity.requestPermissions(arrayOf(permission), 0)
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
