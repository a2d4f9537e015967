// Keeps the name that the sharing map's Java code gives androidx.activity's ActivityResultLauncher.
package launcher

import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityOptionsCompat

/** [launcher] under the app's name. */
class ResultLauncher<I>(private val launcher: ActivityResultLauncher<I>) : ActivityResultLauncher<I>() {
  override fun launch(input: I, options: ActivityOptionsCompat?) = launcher.launch(input, options)
}
