// Kept names for AndroidX core's WindowInsetsCompat (its implementation's insets by type mask) and the insets listener of a view, as the merged holder applies the insets to a bottom sheet; AndroidX core is Android-only and not served.
package app.viewcompat

import android.view.View
import app.graphics.InsetValues

interface InsetsListener {
  fun onApplyInsets(view: View, insets: WindowInsetsHolder): WindowInsetsHolder
}

class WindowInsetsHolder(@JvmField val impl: Impl) {
  /** The bottom inset of the system windows. */
  fun systemBottomInset(): Int = impl.getInsets(7).bottom

  /** The insets, by type mask (7: the system bars, 32: the system gestures). */
  class Impl(private val byType: Map<Int, InsetValues>) {
    fun getInsets(typeMask: Int): InsetValues = byType[typeMask] ?: InsetValues.NONE
  }
}
