// Kept name for activity-compose's BackHandler as the shrunk code calls it (a, with the composer and the defaults mask: bit 0 leaves it enabled).
package app.ui

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composer
import L0.call

object j5_2 {
  @JvmStatic
  @Suppress("UNUSED_PARAMETER")
  fun a(enabled: Boolean, onBack: () -> Unit, composer: Composer, changed: Int, mask: Int) {
    composer.call { BackHandler(mask and 1 != 0 || enabled, onBack) }
  }
}
