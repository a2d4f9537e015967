// Keeps the name that the merged actions give androidx.core's WindowInsetsControllerCompat: whether the window's status bar is drawn light.
package windowing

import android.view.View
import android.view.Window

class WindowAppearanceController(view: View, window: Window) {
    @JvmField
    val impl = Impl(window)

    class Impl(private val window: Window) {
        /** Whether the status bar's icons are dark, for a light bar. */
        @Suppress("DEPRECATION")
        fun isLightAppearance(): Boolean = window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR != 0
    }
}
