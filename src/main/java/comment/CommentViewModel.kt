package comment

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * The view model that the view-model factory builds at index 72, with what the factory hands it.
 * Its callers, the merged TaskDispatcher, are not in the build yet: it holds what the factory hands it.
 */
class CommentViewModel(
    savedStateHandle: SavedStateHandle,
) : ViewModel()
