package dialog

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.navigation2.Navigator

/**
 * The view model that the view-model factory builds at index 4, with what the factory hands it.
 * Its callers, the server-driven dialog, are not in the build yet: it holds what the factory hands it.
 */
class DialogViewModel(
    savedStateHandle: SavedStateHandle,
    @JvmField val navigator: Navigator,
) : ViewModel()
