package rentals

import androidx.lifecycle.ViewModel
import data.ApiClient
import holders.Holder

/**
 * The view model that the view-model factory builds at index 85, with what the factory hands it.
 * No screen, route or caller of the app uses it, so it shows nothing and does nothing.
 */
class RentalsViewModel(
    @JvmField val apiClient: ApiClient,
    @JvmField val holder: Holder,
) : ViewModel()
