// Stand-in for androidx.activity's edge-to-edge helpers (enableEdgeToEdge inlined by the app): the default dark-mode check.
package edgetoedge

import android.content.res.Configuration
import android.content.res.Resources

object EdgeToEdgeUtils {
  @JvmField
  val detectDarkMode: (Resources) -> Boolean = { resources ->
    (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
  }
}
