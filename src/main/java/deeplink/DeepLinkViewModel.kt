package deeplink

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.dispatch.MultiTypeHandler
import app.navigation2.Navigator
import taxi.RideRepository

/**
 * The view model that the view-model factory builds at index 73, with what the factory hands it.
 * No screen, route or caller of the app uses it, so it shows nothing and does nothing.
 */
class DeepLinkViewModel(
    savedStateHandle: SavedStateHandle,
    @JvmField val requestRunner: MultiTypeHandler,
    @JvmField val rideRepository: RideRepository,
    @JvmField val navigator: Navigator,
) : ViewModel()
