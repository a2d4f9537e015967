// Kept name for Compose UI's Brush.verticalGradient (F) as the toolkit's Java preview lambdas call it, with the colours packed; and for Stripe's row of form fields (H: its label and fields), which R8 merged into the same class.
package androidx.lifecycle

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** Made with no arguments it is the handle that an Android compat helper uses from API 28 on. */
class t0_2 {
  companion object {
    @JvmStatic
    fun F(colors: List<Long>): Brush = Brush.verticalGradient(colors.map { Color(it.toULong()) })

    /** A row of Stripe's form: its label and its fields. */
    @JvmStatic
    fun H(label: Int, fields: List<*>): Any = listOf(label, fields)
  }
}
