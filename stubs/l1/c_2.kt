// Kept name for a title text of Stripe's forms (a payment service's UI, not rebuilt): the text in the theme's h6 style.
package l1

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object c_2 {
  @Composable
  fun a(text: String, modifier: Modifier) {
    Text(text, modifier, style = MaterialTheme.typography.h6)
  }
}
