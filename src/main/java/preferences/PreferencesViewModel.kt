package preferences

import androidx.lifecycle.ViewModel
import app.navigation2.Navigator
import data.ApiClient
import prefs.PreferenceStore

/**
 * The view model that the view-model factory builds at index 24, with what the factory hands it.
 * No screen, route or caller of the app uses it, so it shows nothing and does nothing.
 */
class PreferencesViewModel(
    @JvmField val preferenceStore: PreferenceStore,
    @JvmField val apiClient: ApiClient,
    @JvmField val navigator: Navigator,
) : ViewModel()
