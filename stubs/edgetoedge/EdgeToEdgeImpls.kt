// Stand-in for androidx.activity's edge-to-edge implementations by API level (enableEdgeToEdge inlined by the app).
package edgetoedge

import android.view.View
import android.view.Window
import android.view.WindowInsetsController
import android.view.WindowManager
import util.EdgeToEdgeImpl

object EdgeToEdgeImpls {
  @JvmField
  var cachedImpl: EdgeToEdgeImpl? = null
}

/** Before API 23 the bars keep their colours: the window only stops fitting them. */
open class EdgeToEdgeBase : EdgeToEdgeImpl {
  override fun setUp(
    statusBarStyle: SystemBarStyle,
    navigationBarStyle: SystemBarStyle,
    window: Window,
    view: View,
    statusBarIsDark: Boolean,
    navigationBarIsDark: Boolean,
  ) {
    window.setDecorFitsSystemWindows(false)
  }

  override fun adjustLayoutInDisplayCutoutMode(window: Window) {}
}

/** From API 23 the bars are drawn in the styles' scrims with light or dark icons. */
open class EdgeToEdgeApi23 : EdgeToEdgeBase() {
  override fun setUp(
    statusBarStyle: SystemBarStyle,
    navigationBarStyle: SystemBarStyle,
    window: Window,
    view: View,
    statusBarIsDark: Boolean,
    navigationBarIsDark: Boolean,
  ) {
    super.setUp(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark)
    window.statusBarColor = statusBarStyle.scrim
    window.navigationBarColor = navigationBarStyle.scrim
    val light = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS or WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
    val appearance = (if (statusBarIsDark) 0 else WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS) or
      (if (navigationBarIsDark) 0 else WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS)
    window.insetsController?.setSystemBarsAppearance(appearance, light)
  }
}

open class EdgeToEdgeApi26 : EdgeToEdgeApi23()

/** From API 28 content may also draw into the display cutout on the short edges. */
open class EdgeToEdgeApi28 : EdgeToEdgeApi26() {
  override fun adjustLayoutInDisplayCutoutMode(window: Window) {
    window.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
  }
}

/** From API 29 the system no longer forces contrast behind the bars. */
open class EdgeToEdgeApi29 : EdgeToEdgeApi28() {
  override fun setUp(
    statusBarStyle: SystemBarStyle,
    navigationBarStyle: SystemBarStyle,
    window: Window,
    view: View,
    statusBarIsDark: Boolean,
    navigationBarIsDark: Boolean,
  ) {
    super.setUp(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark)
    window.isStatusBarContrastEnforced = false
    window.isNavigationBarContrastEnforced = false
  }
}

/** From API 30 content may draw into the cutout on every edge. */
open class EdgeToEdgeApi30 : EdgeToEdgeApi29() {
  override fun adjustLayoutInDisplayCutoutMode(window: Window) {
    window.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
  }
}
