package app.taxi2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.dispatch.MultiTypeHandler
import app.location2.LocationObserver
import app.navigation2.NavCommand
import app.navigation2.NavRouteCommand
import app.navigation2.Navigator
import app.navigation2.RouteArguments
import app.places.PlacesRepository
import json.JsonConfig
import json.RouteSerializer
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import taxi.RideRepository
import tormevan.app.ui.screens.home.taxi.chooseonmap.TaxiChoosePlaceOnMapArgs
import tormevan.core.ui.screens.apierror.DialogArgs
import tormevan.rider.data.taxi.Place
import java.net.URLDecoder

/**
 * The place-on-map screen: the rider moves the map, and the place under its centre goes to the stop
 * of the route's argument; once every stop has a place, the route's classes are loaded and the
 * request-ride screen opens.
 */
class StationMapViewModel(
    savedStateHandle: SavedStateHandle,
    val placesRepository: PlacesRepository,
    val locationObserver: LocationObserver,
    val requestRunner: MultiTypeHandler,
    val rideRepository: RideRepository,
    val navigator: Navigator,
) : ViewModel() {
    val args: TaxiChoosePlaceOnMapArgs = run {
        val encoded = savedStateHandle.get<String>("argumentPlaceholder") ?: throw Throwable("argumentPlaceholder not set")
        RouteSerializer(JsonConfig(1)).adapter(TaxiChoosePlaceOnMapArgs::class.java).fromJson(URLDecoder.decode(encoded, "utf-8"))!!
    }

    /** The place under the map's centre, once known. */
    val pickedPlace = MutableStateFlow<Place?>(null)

    val isLoading = MutableStateFlow(false)

    /** What the screen shows once: the dialog of an error. */
    val events = Channel<Any>(Channel.BUFFERED)
    val eventFlow = events.receiveAsFlow()

    /** The look-up of the place where the map rests (the merged callbacks' case 28), cancelled when another starts. */
    var stationsJob: kotlinx.coroutines.Job? = null

    /** Back to the where-to-go screen as it was left. */
    fun backToWhereToGo() {
        navigator.navigate(NavRouteCommand("taxiChoosePlaceOnMapRoute/{argumentPlaceholder}", true))
        navigator.navigate(
            NavCommand(
                RouteArguments.fill("taxiWhereToGoRoute/{argumentPlaceholder}", tormevan.app.ui.screens.taxiwheretogo.TaxiWhereToGoArgs(0)),
                androidx.navigation.NavOptions.Builder().setRestoreState(true).setLaunchSingleTop(true).build(),
                null,
            ),
        )
    }
}

/** The dialog that the place-on-map screen shows. */
data class ShowApiErrorEvent(val dialogArgs: DialogArgs)
