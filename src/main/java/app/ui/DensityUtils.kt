package app.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * Converts between density-independent pixels and the screen's pixels; finds a context's activity
 * and the app's settings page.
 */
object DensityUtils {
  @JvmStatic
  fun convertDpToPx(dp: Float, context: Context): Float = dp * context.resources.displayMetrics.density

  @JvmStatic
  fun dpToPx(dp: Float, context: Context): Float = convertDpToPx(dp, context)

  @JvmStatic
  fun toPixels(dp: Float, context: Context): Float = convertDpToPx(dp, context)

  /** The activity that context is or wraps, or null when it wraps none. */
  @JvmStatic
  fun findActivity(context: Context): Activity? {
    var current: Context? = context
    while (current is ContextWrapper) {
      if (current is Activity) return current
      current = current.baseContext
    }
    return null
  }

  /** The system's page of this app's settings (where a permission refused for good is granted). */
  @JvmStatic
  fun createIntent(context: Context): Intent =
    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
}

fun dpToPx(dp: Float, context: Context): Float = DensityUtils.convertDpToPx(dp, context)
