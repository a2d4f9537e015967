// Kept name for androidx.core.app.ActivityOptionsCompat as the app's shrunk code builds it around ActivityOptions.
package b7

import android.app.ActivityOptions
import androidx.core.app.ActivityOptionsCompat

class l(options: ActivityOptions) : ActivityOptionsCompat(options)
