// Stand-in for activity-compose's rememberLauncherForActivityResult: a launcher that starts its contract's intent for a result on the composition's activity, whose result comes back to onResult while the composition holds it.
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.core.app.ActivityOptionsCompat

class ManagedActivityResultLauncher<I, O>(
  private val activity: ComponentActivity,
  private val contract: ActivityResultContract<I, O>,
  private val requestCode: Int,
) : ActivityResultLauncher<I>() {
  /**
   * The options argument is ignored here, unlike activity-compose's launcher, which passes it on
   * with the launch.
   */
  override fun launch(input: I, options: ActivityOptionsCompat?) {
    activity.startActivityForResult(contract.createIntent(activity, input), requestCode)
  }
}

@Composable
fun <I, O> rememberLauncherForActivityResult(
  contract: ActivityResultContract<I, O>,
  onResult: (O) -> Unit,
): ManagedActivityResultLauncher<I, O> {
  val activity = LocalContext.current as ComponentActivity
  val currentOnResult = rememberUpdatedState(onResult)
  val requestCode = remember(activity) { activity.activityResults.nextRequestCode() }
  DisposableEffect(activity, contract, requestCode) {
    activity.activityResults.register(requestCode) { resultCode, data -> currentOnResult.value(contract.parseResult(resultCode, data)) }
    onDispose { activity.activityResults.unregister(requestCode) }
  }
  return remember(activity, contract, requestCode) { ManagedActivityResultLauncher(activity, contract, requestCode) }
}
