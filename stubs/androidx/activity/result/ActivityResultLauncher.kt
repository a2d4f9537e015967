// Stand-in for androidx.activity.result.ActivityResultLauncher: launches the activity of a registered contract with its input.
package androidx.activity.result

import androidx.core.app.ActivityOptionsCompat

abstract class ActivityResultLauncher<I> {
  abstract fun launch(input: I, options: ActivityOptionsCompat?)

  fun launch(input: I) = launch(input, null)
}
