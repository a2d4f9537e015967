package app.taxi2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dispatch.MultiTypeHandler
import app.location2.LocationObserver
import app.navigation2.NavCommand
import app.navigation2.NavRouteCommand
import app.navigation2.Navigator
import app.navigation2.RouteArguments
import app.places.PlacesRepository
import chooseonmap.PlacesErrorStep
import chooseonmap.PlacesLoadingStep
import chooseonmap.PlacesRequestStep
import chooseonmap.PlacesSuccessStep
import chooseonmap.ResolveAddressJob
import chooseonmap.TaxiChooseOnMapResult
import com.google.android.gms.maps.model.LatLng
import json.JsonConfig
import json.RouteSerializer
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import taxi.RideRepository
import taxi.reverseGeocode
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

    /** The map came to rest on [target]: the place there is looked up. */
    fun onMapMoved(target: LatLng) {
        viewModelScope.launch {
            val found = rideRepository.reverseGeocode(target.longitude, target.latitude)
            pickedPlace.value = Place(found.name.orEmpty(), target.longitude, target.latitude, found.address.orEmpty())
        }
    }

    /**
     * Puts the picked place into its stop. With a place at every stop the classes are loaded;
     * otherwise the picked place is looked up again, or the rider goes back to fill the other stops.
     */
    fun confirm() {
        val result = pickedPlace.value ?: return
        navigator.setResult("TaxiChooseOnMapResult", "homeRoute", TaxiChooseOnMapResult(args.index, result))
        val locations = args.places.toMutableList().also { it[args.index] = result }
        val addresses = locations.map { it.address }
        if (addresses.none { it.isBlank() }) {
            requestRunner.launchRequest(
                viewModelScope,
                PlacesLoadingStep(this, null),
                PlacesRequestStep(this, addresses, null),
                PlacesSuccessStep(this, locations, null),
                PlacesErrorStep(this, null),
            )
            return
        }
        viewModelScope.launch(block = ResolveAddressJob(this, null))
    }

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
