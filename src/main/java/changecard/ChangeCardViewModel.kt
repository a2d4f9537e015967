package changecard

import androidx.lifecycle.ViewModel
import app.navigation2.Navigator
import storage.LocalStorage

/**
 * The view model that the view-model factory builds at index 7, with what the factory hands it.
 * No screen, route or caller of the app uses it, so it shows nothing and does nothing.
 */
class ChangeCardViewModel(
    @JvmField val navigator: Navigator,
    @JvmField val localStorage: LocalStorage,
) : ViewModel()
