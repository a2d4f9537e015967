package payments

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.navigation2.Navigator
import data.ApiClient

/**
 * The view model that the view-model factory builds at index 0, with what the factory hands it.
 * No screen, route or caller of the app uses it, so it shows nothing and does nothing.
 */
class PaymentsViewModel(
    @JvmField val navigator: Navigator,
    @JvmField val apiClient: ApiClient,
    savedStateHandle: SavedStateHandle,
) : ViewModel()
