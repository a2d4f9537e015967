// Kept name for the Stripe UI's theme as the app's shrunk code reads it: a = the border colour of the sheet's components, a(...) = the theme around a content, b = its colours (c a divider's, h an icon's) and c = its shapes (b a border's width) where a screen is shown.
package Xd

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object k_2 {
  /** Stripe's theme around [content] (its colours, shapes and typography, null: the defaults); the stand-in draws the content as it is. */
  @JvmStatic
  @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
  fun a(colors: Any?, shapes: Any?, typography: Any?, content: Any, composer: androidx.compose.runtime.Composer, changed: Int) {
    (content as (androidx.compose.runtime.Composer, Int) -> Any?).invoke(composer, 0)
  }

  val a: Color = Color(0xFFE0E6EB)

  val b = staticCompositionLocalOf { ThemeColors(Color(0xFFE0E6EB), Color(0xFF1A7F37)) }

  val c = staticCompositionLocalOf { ThemeShapes(1.dp) }
}

class ThemeColors(val c: Color, val h: Color)

class ThemeShapes(val b: Dp)
