package app.ride.location

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.dispatch.MultiTypeHandler
import app.location2.LocationObserver
import app.navigation2.Navigator
import data.ApiClient
import data.Preferences
import errors.ErrorHandler
import factories.ProviderWrapper
import fleet.JoinFleetUseCase
import io.sentry.W0_2
import places.PlacesRepository
import session.SessionStore
import storage.LocalStorage
import viewstate.ViewStateHolder

/**
 * The view model that the view-model factory builds at index 66, with what the factory hands it.
 * Its callers, the sharing map (the merged dispatchers), are not in the build yet: it holds what the factory hands it.
 */
class SharingViewModel(
    @JvmField val localStorage: LocalStorage,
    @JvmField val locationObserver: LocationObserver,
    @JvmField val sessionStore: SessionStore,
    @JvmField val preferences: Preferences,
    @JvmField val navigator: Navigator,
    @JvmField val requestRunner: MultiTypeHandler,
    @JvmField val apiClient: ApiClient,
    @JvmField val joinFleetUseCase: JoinFleetUseCase,
    @JvmField val providerWrapper: ProviderWrapper,
    @JvmField val errorHandler: ErrorHandler,
    @JvmField val logger: W0_2,
    @JvmField val placesRepository: PlacesRepository,
    @JvmField val viewStateHolder: ViewStateHolder,
    @JvmField val logger2: W0_2,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    companion object {
        /** The view model's delegated properties; it has none. */
        @JvmField
        val delegatedProperties: Array<Any?> = emptyArray()
    }
}
