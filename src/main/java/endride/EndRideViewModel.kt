package endride

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.dispatch.MultiTypeHandler
import app.location2.LocationObserver
import app.navigation2.Navigator
import data.ApiClient
import data.Preferences
import dispatchers.AppDispatchers
import events.EventRouter
import session.SessionStore

/**
 * The view model that the view-model factory builds at index 23, with what the factory hands it.
 * Its callers, the sharing area's end ride (the merged dispatchers), are not in the build yet: it holds what the factory hands it.
 */
class EndRideViewModel(
    savedStateHandle: SavedStateHandle,
    @JvmField val eventRouter: EventRouter,
    @JvmField val locationObserver: LocationObserver,
    @JvmField val sessionStore: SessionStore,
    @JvmField val navigator: Navigator,
    @JvmField val apiClient: ApiClient,
    @JvmField val requestRunner: MultiTypeHandler,
    @JvmField val preferences: Preferences,
    @JvmField val appDispatchers: AppDispatchers,
) : ViewModel()
