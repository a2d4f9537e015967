package app.ui

import android.content.Context

/**
 * Converts between density-independent pixels and the screen's pixels.
 */
object DensityUtils {
  @JvmStatic
  fun convertDpToPx(dp: Float, context: Context): Float = dp * context.resources.displayMetrics.density

  /** [convertDpToPx] under the name that the sharing map's code calls. */
  @JvmStatic
  fun dpToPx(dp: Float, context: Context): Float = convertDpToPx(dp, context)
}

fun dpToPx(dp: Float, context: Context): Float = DensityUtils.convertDpToPx(dp, context)
