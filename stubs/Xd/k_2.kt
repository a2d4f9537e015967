// Kept name for the Stripe UI's theme as the app's shrunk code reads it: a = the border colour of the sheet's components, and a(...) = the theme around a content.
package Xd

import androidx.compose.ui.graphics.Color

object k_2 {
  /** Stripe's theme around [content] (its colours, shapes and typography, null: the defaults); the stand-in draws the content as it is. */
  @JvmStatic
  @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
  fun a(colors: Any?, shapes: Any?, typography: Any?, content: Any, composer: androidx.compose.runtime.Composer, changed: Int) {
    (content as (androidx.compose.runtime.Composer, Int) -> Any?).invoke(composer, 0)
  }

  val a: Color = Color(0xFFE0E6EB)
}
