package help

import androidx.lifecycle.ViewModel
import data.ApiClient

/**
 * The view model that the view-model factory builds at index 87, with what the factory hands it.
 * No screen, route or caller of the app uses it, so it shows nothing and does nothing.
 */
class HelpViewModel(
    @JvmField val apiClient: ApiClient,
) : ViewModel()
