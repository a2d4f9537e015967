package dialog

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.navigation2.Navigator

/**
 * The view model that the view-model factory builds at index 4, with what the factory hands it.
 * No screen, route or caller of the app uses it, so it shows nothing and does nothing.
 */
class DialogViewModel(
    savedStateHandle: SavedStateHandle,
    @JvmField val navigator: Navigator,
) : ViewModel()
