package terms

import androidx.lifecycle.ViewModel
import app.navigation2.Navigator
import data.ApiClient

/**
 * The view model that the view-model factory builds at index 25, with what the factory hands it.
 * No screen, route or caller of the app uses it, so it shows nothing and does nothing.
 */
class TermsViewModel(
    @JvmField val apiClient: ApiClient,
    @JvmField val navigator: Navigator,
) : ViewModel()
