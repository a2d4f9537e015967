// Stand-in for androidx.core.app.ActivityOptionsCompat: the options an activity starts with, as a bundle.
package androidx.core.app

import android.app.ActivityOptions
import android.os.Bundle

open class ActivityOptionsCompat(private val options: ActivityOptions?) {
  fun toBundle(): Bundle? = options?.toBundle()

  companion object {
    @JvmStatic
    fun makeBasic(): ActivityOptionsCompat = ActivityOptionsCompat(ActivityOptions.makeBasic())
  }
}
