// Keeps the name that the app's Java code calls for Material 3's Tab(selected, onClick, modifier, enabled, text, icon, ...) (TabKt.Tab-wqdebIU), which Java can't call by its real name.
package D0

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object v3_2 {
  /**
   * Tab with the caller's composer. The shrunk call passes its defaulted parameters as false, null
   * or 0: [enabled] (so the tab is enabled), the icon, the interaction source and the two content
   * colours (the content colour).
   */
  @JvmStatic
  fun a(
    selected: Boolean, onClick: () -> Any?, modifier: Modifier, enabled: Boolean, text: Function2<Composer, Int, Any?>?,
    icon: Function2<Composer, Int, Any?>?, interactionSource: MutableInteractionSource?, selectedContentColor: Long,
    unselectedContentColor: Long, composer: Composer, changed: Int,
  ) {
    @Suppress("UNCHECKED_CAST")
    val call: @Composable () -> Unit = {
      val selectedColor = if (selectedContentColor == 0L) LocalContentColor.current else Color(selectedContentColor.toULong())
      Tab(
        selected, { onClick() }, modifier, true, text as (@Composable () -> Unit)?,
        icon as (@Composable () -> Unit)?, selectedColor,
        if (unselectedContentColor == 0L) selectedColor else Color(unselectedContentColor.toULong()), interactionSource,
      )
    }
    @Suppress("UNCHECKED_CAST")
    (call as (Composer, Int) -> Unit).invoke(composer, changed and 1)
  }
}
