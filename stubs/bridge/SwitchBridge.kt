// Kept name for Compose Material's Switch as the toolkit's Java restart lambda (ModeSwitchContent) calls it: a switch that shows [checked] and takes no change.
package bridge

import androidx.compose.material.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object SwitchBridge {
  @JvmStatic
  fun render(checked: Boolean, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { Switch(checked, null) }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, changed and 1)
  }
}
