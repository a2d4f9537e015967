// Kept name for Compose UI's TextFieldValue constructor with defaults (text, selection packed as a Long) as the app's Java code calls it; value is the TextFieldValue.
package textinput

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

class TextValue(mask: Int, selection: Long, text: String?) {
  /** The text (empty where mask bit 1 leaves it out) with the selection that [selection] packs (start in its high half). */
  val value: TextFieldValue = TextFieldValue(
    if (mask and 1 != 0) "" else text.orEmpty(),
    if (mask and 2 != 0) TextRange.Zero else TextRange((selection shr 32).toInt(), selection.toInt()),
  )
}
