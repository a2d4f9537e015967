package app.ride.start

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dispatch.MultiTypeHandler
import app.location2.LocationObserver
import app.navigation2.NavRouteCommand
import app.navigation2.Navigator
import app.ui.LocationLatLngMapper
import app.wrapper.ServiceWrapper
import data.ApiClient
import events.EventRouter
import json.JsonConfig
import json.RouteSerializer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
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

    /** True from the tap on start until the request has ended. */
    val startInProgress = MutableStateFlow(false)

    /** True while the start request runs. */
    val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading

    /** Starts the ride where the rider was last seen (without a position when none is known). */
    fun startRide() {
        startInProgress.value = true
        val location = locationProvider.location.value
        val latLng = if (location != null) LocationLatLngMapper.toLatLng(location) else null
        repository.launchRequest(
            viewModelScope,
            onStart = { _loading.value = true },
            block = StartRideLocationAction(this, latLng),
            onSuccess = StartRideSuspendAction(this),
            onComplete = {
                _loading.value = false
                startInProgress.value = false
            },
        )
    }

    /** Leaves the start-ride screen. */
    fun close() {
        navigator.dispatchCommand(NavRouteCommand("startRideRoute/{argumentPlaceholder}", true))
    }
}
