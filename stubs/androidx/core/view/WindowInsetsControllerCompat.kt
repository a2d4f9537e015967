// Stand-in for androidx.core.view.WindowInsetsControllerCompat: light or dark system-bar icons, through the platform's WindowInsetsController (API 30 and up) or the view's system-UI flags before it.
package androidx.core.view

import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowInsetsController

/**
 * Only light status-bar and navigation-bar icons are handled, and the view argument is never read.
 */
class WindowInsetsControllerCompat(private val window: Window, private val view: View) {

  var isAppearanceLightStatusBars: Boolean
    get() = isLight(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
    set(value) = setLight(value, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)

  var isAppearanceLightNavigationBars: Boolean
    get() = isLight(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
    set(value) = setLight(value, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)

  @Suppress("DEPRECATION")
  private fun isLight(appearance: Int, uiFlag: Int): Boolean {
    val controller = if (Build.VERSION.SDK_INT >= 30) window.insetsController else null
    return if (controller != null) {
      controller.systemBarsAppearance and appearance != 0
    } else {
      window.decorView.systemUiVisibility and uiFlag != 0
    }
  }

  @Suppress("DEPRECATION")
  private fun setLight(light: Boolean, appearance: Int, uiFlag: Int) {
    val controller = if (Build.VERSION.SDK_INT >= 30) window.insetsController else null
    if (controller != null) {
      controller.setSystemBarsAppearance(if (light) appearance else 0, appearance)
    } else {
      val decor = window.decorView
      // Sets the flag at any API level, whereas AndroidX leaves light status icons alone below API
      // 23 and light navigation icons alone below API 26.
      decor.systemUiVisibility = if (light) decor.systemUiVisibility or uiFlag else decor.systemUiVisibility and uiFlag.inv()
    }
  }
}
