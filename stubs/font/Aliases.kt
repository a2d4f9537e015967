// Kept name for Compose UI text's normal font weight as the app's merged lambdas name it.
package font

import androidx.compose.ui.text.font.FontWeight

object FontWeightValue {
  @JvmField
  val DEFAULT: FontWeight = FontWeight.Normal
}
