package favorites

import androidx.lifecycle.ViewModel
import app.navigation2.Navigator
import data.ApiClient
import data.Preferences
import storage.LocalStorage

/**
 * The view model that the view-model factory builds at index 32, with what the factory hands it.
 * No screen, route or caller of the app uses it, so it shows nothing and does nothing.
 */
class FavoritesViewModel(
    @JvmField val localStorage: LocalStorage,
    @JvmField val apiClient: ApiClient,
    @JvmField val navigator: Navigator,
    @JvmField val preferences: Preferences,
) : ViewModel()
