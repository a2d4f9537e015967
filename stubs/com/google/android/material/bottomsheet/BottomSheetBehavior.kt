// Stand-in for Material Components' BottomSheetBehavior as the merged holder applies the window insets to a sheet (its fields under their shrunk names: w = top inset, v = bottom inset, m = bottom gesture inset, o/p/q = whether the bottom, left and right paddings take the insets, s/t/u = whether the left, right and top margins do; U = update the peek height); Material Components is not served.
package com.google.android.material.bottomsheet

import android.view.View

class BottomSheetBehavior<V : View> {
  @JvmField var w = 0
  @JvmField var v = 0
  @JvmField var m = 0
  @JvmField var o = false
  @JvmField var p = false
  @JvmField var q = false
  @JvmField var s = false
  @JvmField var t = false
  @JvmField var u = false

  /** The height of the sheet when collapsed: the bottom inset above its own peek. */
  @JvmField var peekHeight = 0

  /** Works the collapsed height out again from the insets. */
  fun U(animate: Boolean) {
    peekHeight = v + m
  }
}
