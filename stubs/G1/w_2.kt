// Kept name for Compose UI's TextFieldValue constructor with defaults, as the shrunk Kotlin code calls it.
package G1

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/** TextFieldValue(text, selection) with the composition at its default (mask bit 4). */
fun w_2(mask: Int, selection: TextRange, text: String): TextFieldValue = TextFieldValue(text, selection)
