// Stand-in for Material Components' AppBarLayout as the merged handler reads it (not served): the last window insets (g), the status bar's foreground (u) and the top inset it takes.
package com.google.android.material.appbar

import android.content.Context
import android.widget.LinearLayout

class AppBarLayout(context: Context) : LinearLayout(context) {
  @JvmField var g: Any? = null
  @JvmField var u: Any? = null

  fun getTopInset(): Int = (g as? insets.InsetsSnapshot)?.top ?: 0
}
