// Kept name for Compose UI's TextFieldValue constructor as the merged callbacks call it, with its defaults mask.
package text

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/** TextFieldValue(text, selection, composition): bit 1 of [mask] leaves the text empty, bit 2 the selection at 0, bit 4 no composition. */
fun EditableText(mask: Int, selection: Long, composition: TextRange?): TextFieldValue = TextFieldValue(
    "",
    if (mask and 2 != 0) TextRange.Zero else TextRange((selection shr 32).toInt(), selection.toInt()),
    if (mask and 4 != 0) null else composition,
)
