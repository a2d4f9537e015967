// Kept names for Compose UI's font weights as the car list's labels name them: EMPHASIZED = SemiBold, REGULAR = Normal.
package fonts

import androidx.compose.ui.text.font.FontWeight

object TextAlignment {
  @JvmField
  val EMPHASIZED: FontWeight = FontWeight.SemiBold

  @JvmField
  val REGULAR: FontWeight = FontWeight.Normal
}
