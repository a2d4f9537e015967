// Kept name for Compose material3's DropdownMenu, as the shrunk code calls it with its composer.
package app.ui

import L0.call
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.window.PopupProperties

/**
 * a = DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, content):
 * the offset is a packed DpOffset; bits 2 to 5 of defaults leave modifier, offset, scrollState and
 * properties to DropdownMenu.
 */
object H0_2 {
  @JvmStatic
  fun a(
    expanded: Boolean, onDismissRequest: () -> Any?, modifier: Modifier?, offset: Long, scrollState: ScrollState?,
    properties: PopupProperties?, content: Any, composer: Composer, changed: Int, defaults: Int,
  ) {
    @Suppress("UNCHECKED_CAST")
    val body = content as @Composable ColumnScope.() -> Unit
    composer.call {
      DropdownMenu(
        expanded = expanded,
        onDismissRequest = { onDismissRequest() },
        modifier = if (defaults and 4 != 0) Modifier else modifier!!,
        offset = if (defaults and 8 != 0) DpOffset.Zero else DpOffset(
          androidx.compose.ui.unit.Dp(Float.fromBits((offset shr 32).toInt())),
          androidx.compose.ui.unit.Dp(Float.fromBits(offset.toInt())),
        ),
        scrollState = if (defaults and 16 != 0) androidx.compose.foundation.rememberScrollState() else scrollState!!,
        properties = if (defaults and 32 != 0) PopupProperties(focusable = true) else properties!!,
        content = body,
      )
    }
  }
}
