package app.ride.start

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.dispatch.MultiTypeHandler
import app.location2.LocationObserver
import app.navigation2.Navigator
import app.wrapper.ServiceWrapper
import data.ApiClient
import events.EventRouter
import json.JsonConfig
import json.RouteSerializer
import kotlinx.coroutines.flow.MutableStateFlow
import session.SessionStore
import tormevan.app.ui.screens.startride.StartRideArgs
import java.net.URLDecoder

/**
 * The start-ride screen: starts the ride on the vehicle of the route's arguments, with the add-ons
 * and pricing plan picked on the map, where the rider is.
 */
class StartRideViewModel(
    savedStateHandle: SavedStateHandle,
    val eventRouter: EventRouter,
    val locationProvider: LocationObserver,
    val sessionStore: SessionStore,
    val navigator: Navigator,
    val apiClient: ApiClient,
    val repository: MultiTypeHandler,
    val serviceWrapper: ServiceWrapper,
) : ViewModel() {

    val args: StartRideArgs = RouteSerializer(JsonConfig(1)).adapter(StartRideArgs::class.java).fromJson(
        URLDecoder.decode(savedStateHandle.get<String>("argumentPlaceholder") ?: throw Throwable("argumentPlaceholder not set"), "utf-8"),
    )!!

    /** True from the tap on start until the start fails (a ride that starts closes the screen). */
    val startInProgress = MutableStateFlow(false)

    /** The start's loading flag, which TaskDispatcher's case 13 clears. */
    val _loading = MutableStateFlow(false)
}
