package ridedetails

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.dispatch.MultiTypeHandler
import app.navigation2.EventBus
import app.navigation2.Navigator
import data.ApiClient
import data.Preferences
import fleet.JoinFleetUseCase
import storage.LocalStorage

/**
 * The view model that the view-model factory builds at index 59, with what the factory hands it.
 * No screen, route or caller of the app uses it, so it shows nothing and does nothing.
 */
class RideDetailsViewModel(
    @JvmField val preferences: Preferences,
    @JvmField val navigator: Navigator,
    @JvmField val eventBus: EventBus,
    @JvmField val preferences2: Preferences,
    @JvmField val apiClient: ApiClient,
    @JvmField val joinFleetUseCase: JoinFleetUseCase,
    @JvmField val localStorage: LocalStorage,
    @JvmField val requestRunner: MultiTypeHandler,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    companion object {
        /** The view model's delegated properties; it has none. */
        @JvmField
        val properties: Array<Any?> = emptyArray()
    }
}
