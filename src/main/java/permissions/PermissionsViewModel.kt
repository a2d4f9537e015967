package permissions

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import data.ApiClient

/**
 * The view model that the view-model factory builds at index 39, with what the factory hands it.
 * No screen, route or caller of the app uses it, so it shows nothing and does nothing.
 */
class PermissionsViewModel(
    savedStateHandle: SavedStateHandle,
    @JvmField val apiClient: ApiClient,
) : ViewModel()
