// Kept name for the Stripe UI's theme defaults as the app's shrunk code reads them: a = the border colour of the sheet's components.
package Xd

import androidx.compose.ui.graphics.Color

object k_2 {
  val a: Color = Color(0xFFE0E6EB)
}
