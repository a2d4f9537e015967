package accountsettings

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.navigation2.Navigator
import data.ApiClient
import fleet.JoinFleetUseCase
import storage.LocalStorage

/**
 * The view model that the view-model factory builds at index 63, with what the factory hands it.
 * No screen, route or caller of the app uses it, so it shows nothing and does nothing.
 */
class AccountSettingsViewModel(
    @JvmField val localStorage: LocalStorage,
    @JvmField val joinFleetUseCase: JoinFleetUseCase,
    @JvmField val apiClient: ApiClient,
    @JvmField val navigator: Navigator,
    savedStateHandle: SavedStateHandle,
) : ViewModel()
