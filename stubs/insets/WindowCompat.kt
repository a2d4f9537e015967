// Stand-in for androidx.core's WindowInsetsControllerCompat implementation (kind 28) as the merged ParcelHolder builds it: the window's view, or its insets controller from API 30.
package insets

import android.view.View
import android.view.WindowInsetsController

class WindowCompat(private val kind: Int, view: View?) {
  @JvmField
  var view: View? = view

  @JvmField
  var controller: WindowInsetsController? = null
}
