// Stand-in for Compose foundation's prepared selection of a text field (internal to it), which a key command moves or edits: the text and its selection.
package selection

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

class PreparedSelection(value: TextFieldValue, val offsetMapping: OffsetMapping, val layout: TextLayoutResult?, val state: SelectionState) {
    var text: String = value.text
    var selection: TextRange = value.selection
}

/** What a text field keeps of its selection between key commands (the message list's provider makes one for its kind 25): the horizontal position to keep moving up and down. */
class SelectionState {
    var cachedX: Float? = null
}
