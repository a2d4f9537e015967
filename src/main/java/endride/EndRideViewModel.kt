package endride

import androidx.lifecycle.SavedStateHandle
import app.dispatch.MultiTypeHandler
import app.location2.LocationObserver
import app.navigation2.Navigator
import data.ApiClient
import data.Preferences
import dispatchers.AppDispatchers
import events.EventRouter
import session.SessionStore

/** The end-ride screen's view model ([app.endride.EndRideViewModel]) under the name that the view-model factory builds it by. */
class EndRideViewModel(
    savedStateHandle: SavedStateHandle,
    eventRouter: EventRouter,
    locationProvider: LocationObserver,
    sessionStore: SessionStore,
    navigator: Navigator,
    apiClient: ApiClient,
    requestRunner: MultiTypeHandler,
    preferences: Preferences,
    dispatchers: AppDispatchers,
) : app.endride.EndRideViewModel(
    savedStateHandle, eventRouter, locationProvider, sessionStore, navigator, apiClient, requestRunner, preferences, dispatchers,
)
