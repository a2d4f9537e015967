// Stand-in for androidx.activity's internal EdgeToEdgeImpl (enableEdgeToEdge inlined by the app): lays the window out behind the system bars.
package util

import android.view.View
import android.view.Window
import edgetoedge.SystemBarStyle

interface EdgeToEdgeImpl {
  fun setUp(
    statusBarStyle: SystemBarStyle,
    navigationBarStyle: SystemBarStyle,
    window: Window,
    view: View,
    statusBarIsDark: Boolean,
    navigationBarIsDark: Boolean,
  )

  fun adjustLayoutInDisplayCutoutMode(window: Window)
}
