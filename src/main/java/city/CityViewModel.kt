package city

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.dispatch.MultiTypeHandler
import app.navigation2.Navigator
import data.ApiClient
import taxi.RideRepository

/**
 * The view model that the view-model factory builds at index 11, with what the factory hands it.
 * No screen, route or caller of the app uses it, so it shows nothing and does nothing.
 */
class CityViewModel(
    savedStateHandle: SavedStateHandle,
    @JvmField val apiClient: ApiClient,
    @JvmField val navigator: Navigator,
    @JvmField val requestRunner: MultiTypeHandler,
    @JvmField val rideRepository: RideRepository,
) : ViewModel()
