package util

import android.content.Context

/** Dimensions in the device's pixels. */
object Dimensions {
    fun dpToPx(dp: Float, context: Context): Float = dp * context.resources.displayMetrics.density
}
