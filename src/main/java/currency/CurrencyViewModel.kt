package currency

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.navigation2.Navigator
import data.ApiClient
import factories.InstanceProvider
import holders.Holder

/**
 * The view model that the view-model factory builds at index 28, with what the factory hands it.
 * No screen, route or caller of the app uses it, so it shows nothing and does nothing.
 */
class CurrencyViewModel(
    savedStateHandle: SavedStateHandle,
    @JvmField val apiClient: ApiClient,
    @JvmField val navigator: Navigator,
    @JvmField val instanceProvider: InstanceProvider,
    @JvmField val holder: Holder,
) : ViewModel()
