package ridenavigation

import androidx.lifecycle.ViewModel
import app.dispatch.MultiTypeHandler
import app.navigation2.Navigator
import data.ApiClient
import fleet.JoinFleetUseCase

/**
 * The view model that the view-model factory builds at index 20, with what the factory hands it.
 * No screen, route or caller of the app uses it, so it shows nothing and does nothing.
 */
class RideNavigationViewModel(
    @JvmField val apiClient: ApiClient,
    @JvmField val navigator: Navigator,
    @JvmField val joinFleetUseCase: JoinFleetUseCase,
    @JvmField val requestRunner: MultiTypeHandler,
) : ViewModel()
