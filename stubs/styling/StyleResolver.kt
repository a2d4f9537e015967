// Kept name for Compose UI text's resolveDefaults (a style with each unset attribute given its default).
package styling

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.LayoutDirection

object StyleResolver {
  @JvmStatic
  fun resolveDefaults(style: TextStyle, direction: LayoutDirection): TextStyle = androidx.compose.ui.text.resolveDefaults(style, direction)
}
