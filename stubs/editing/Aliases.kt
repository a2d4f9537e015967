// Keeps the name that the merged callbacks give Compose's text editing: the copy of the text field's value.
package editing

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/** The text field's value (TextFieldValue), under the name its copy is made by. */
object EditorValue {
    /** [value] with [text] and [selection]; the mask says which were given (its composition is dropped). */
    fun copyWith(value: TextFieldValue, text: String, selection: TextRange, mask: Int): TextFieldValue =
        value.copy(text = text, selection = selection)
}
