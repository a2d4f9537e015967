// Stand-in for a shrunk class that merges Stripe's text helpers (Stripe is not served): a = a line of text, dimmed when not enabled.
package jg

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object a_2 {
  /** [text] on [modifier]; bit 1 of defaults set leaves the modifier empty, bit 2 leaves it enabled. */
  @JvmStatic
  fun a(text: String, modifier: Modifier?, enabled: Boolean, composer: Composer, changed: Int, defaults: Int) {
    val shown: @Composable () -> Unit = {
      val color = LocalContentColor.current
      Text(
        text,
        if (defaults and 2 != 0) Modifier else modifier!!,
        color = if (defaults and 4 != 0 || enabled) color else color.copy(alpha = 0.38f),
      )
    }
    @Suppress("UNCHECKED_CAST")
    (shown as (Composer, Int) -> Unit).invoke(composer, changed and 1)
  }
}
