package card

import androidx.lifecycle.ViewModel
import app.dispatch.MultiTypeHandler
import app.navigation2.Navigator
import data.ApiClient
import data.LocationDataSource
import fleet.JoinFleetUseCase
import storage.LocalStorage

/**
 * The view model that the view-model factory builds at index 14, with what the factory hands it.
 * Its callers, the merged PaymentCallbackRouter, are not in the build yet: it holds what the factory hands it.
 */
class CardViewModel(
    @JvmField val localStorage: LocalStorage,
    @JvmField val apiClient: ApiClient,
    @JvmField val navigator: Navigator,
    @JvmField val locationDataSource: LocationDataSource,
    @JvmField val joinFleetUseCase: JoinFleetUseCase,
    @JvmField val requestRunner: MultiTypeHandler,
) : ViewModel()
