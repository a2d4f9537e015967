// Keeps the name that the app's Java code calls for Compose Material's Icon(painter, contentDescription, modifier, tint) (Icon-ww6aTOc), which Java can't call by its real name.
package material

import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

object IconBadge {
  /** Icon with the caller's composer; mask bits 4 and 8 leave modifier and tint to Icon's defaults. */
  @JvmStatic
  fun render(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, mask: Int) {
    val call: @Composable () -> Unit = {
      Icon(
        painter,
        contentDescription,
        if (mask and 4 != 0) Modifier else modifier!!,
        if (mask and 8 != 0) LocalContentColor.current.copy(alpha = LocalContentAlpha.current) else Color(tint.toULong()),
      )
    }
    // Only the force bit carries over: the other bits describe Icon's own parameters.
    @Suppress("UNCHECKED_CAST")
    (call as (Composer, Int) -> Unit).invoke(composer, changed and 1)
  }
}
