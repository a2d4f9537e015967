// Kept names for Material Components' ViewUtils (its RelativePadding and its right-to-left check), as the merged holder pads a bottom sheet; Material Components is not served.
package app.insets

import android.view.View

class RelativePadding(@JvmField val start: Int, @JvmField val top: Int, @JvmField val end: Int, @JvmField val bottom: Int)

object ViewLayoutUtils {
  @JvmStatic
  fun isLayoutRtl(view: View): Boolean = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
}
