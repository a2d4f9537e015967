// Kept name for Compose UI's TextRange factory as the shrunk Kotlin code calls it.
package D

import androidx.compose.ui.text.TextRange

object c_2 {
  fun c(start: Int, end: Int): TextRange = TextRange(start, end)
}
