// Stand-in for androidx.activity.SystemBarStyle: a transparent bar whose icons follow the dark-mode check it is given.
package edgetoedge

import android.content.res.Resources
import android.graphics.Color

class SystemBarStyle(val detectDarkMode: (Resources) -> Boolean) {
  val scrim: Int get() = Color.TRANSPARENT
}
