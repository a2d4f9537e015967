package comment

import androidx.lifecycle.SavedStateHandle
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel

/**
 * The view model that the view-model factory builds at index 72, with what the factory hands it.
 * Its callers, the merged TaskDispatcher, are not in the build yet: it holds what the factory hands it.
 */
class CommentViewModel(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /** The comment as typed. */
    var _text by mutableStateOf(TextFieldValue())
}
