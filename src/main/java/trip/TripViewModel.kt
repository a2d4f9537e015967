package trip

import androidx.lifecycle.ViewModel
import data.ApiClient
import storage.LocalStorage

/**
 * The view model that the view-model factory builds at index 6, with what the factory hands it.
 * No screen, route or caller of the app uses it, so it shows nothing and does nothing.
 */
class TripViewModel(
    @JvmField val apiClient: ApiClient,
    @JvmField val localStorage: LocalStorage,
) : ViewModel()
