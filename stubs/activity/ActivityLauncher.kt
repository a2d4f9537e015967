// Keeps the name that the app's Java code gives androidx.activity's ActivityResultLauncher.
package activity

import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityOptionsCompat

/** [launcher] under the app's name. */
class ActivityLauncher<I>(private val launcher: ActivityResultLauncher<I>) : ActivityResultLauncher<I>() {
  override fun launch(input: I, options: ActivityOptionsCompat?) = launcher.launch(input, options)
}
