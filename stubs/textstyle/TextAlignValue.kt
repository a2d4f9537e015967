// Keeps the name that the app's Java composables box Compose UI's TextAlign by (a value class that Java cannot build): value is TextAlign's own.
package textstyle

import androidx.compose.ui.text.style.TextAlign

class TextAlignValue(@JvmField val value: Int) {
  /** The text alignment this value stands for (3 is Center). */
  fun align(): TextAlign = TextAlign.values().getOrNull(value - 1) ?: TextAlign.Unspecified
}
