package chooseonmap

import app.navigation2.NavRouteCommand
import app.navigation2.RouteArguments
import app.taxi2.StationMapViewModel
import app.taxi2.TaxiErrorDialogSender
import kotlinx.coroutines.CoroutineScope
import taxi.TaxiClassesResult
import taxi.getRouteClasses
import taxi.reverseGeocode
import tormevan.app.ui.screens.home.taxi.requestride.TaxiRequestRideArgs
import tormevan.rider.data.taxi.Place
import tormevan.rider.data.taxi.TaxiClassesResponseError
import tormevan.rider.data.taxi.TaxiClassesResponseSuccess
import kotlin.coroutines.Continuation

/** The place-on-map screen's view model, under the name that the merged screen actions give it. */
typealias TaxiChooseOnMapViewModel = StationMapViewModel

/** What the place-on-map screen hands to the home screen: the stop [index] and its place. */
data class TaxiChooseOnMapResult(val index: Int, val place: Place)

class PlacesLoadingStep(private val viewModel: StationMapViewModel, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.isLoading.value = true
    }
}

/** Loads the classes of the route through [addresses] (the stops' tokens). */
class PlacesRequestStep(
    private val viewModel: StationMapViewModel,
    private val addresses: List<String>,
    completion: Continuation<*>?,
) : suspend () -> TaxiClassesResult {
    override suspend fun invoke(): TaxiClassesResult = viewModel.rideRepository.getRouteClasses(addresses, null, null)
}

/** With the classes, the request-ride screen opens for [locations]; an error shows its dialog. */
class PlacesSuccessStep(
    private val viewModel: StationMapViewModel,
    private val locations: List<Place>,
    completion: Continuation<*>?,
) : suspend (TaxiClassesResult) -> Unit {
    override suspend fun invoke(result: TaxiClassesResult) {
        viewModel.isLoading.value = false
        when (result) {
            is TaxiClassesResponseSuccess -> {
                viewModel.navigator.navigate(NavRouteCommand("taxiChoosePlaceOnMapRoute/{argumentPlaceholder}", true))
                viewModel.navigator.navigate(RouteArguments.command("taxiRequestRideRoute/{argumentPlaceholder}", TaxiRequestRideArgs(locations)))
            }
            is TaxiClassesResponseError -> TaxiErrorDialogSender(viewModel, result).send()
        }
    }
}

class PlacesErrorStep(private val viewModel: StationMapViewModel, completion: Continuation<*>?) : suspend (Throwable) -> Boolean {
    override suspend fun invoke(error: Throwable): Boolean {
        viewModel.isLoading.value = false
        return false
    }
}

/**
 * A stop still lacks an address: the picked place, when it is that stop, is looked up again;
 * otherwise the rider goes back to fill the others.
 */
class ResolveAddressJob(private val viewModel: StationMapViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val picked = viewModel.pickedPlace.value ?: return
        if (picked.address.isBlank()) {
            val found = viewModel.rideRepository.reverseGeocode(picked.longitude, picked.latitude)
            viewModel.pickedPlace.value = Place(found.name.orEmpty(), picked.longitude, picked.latitude, found.address.orEmpty())
        } else {
            viewModel.backToWhereToGo()
        }
    }
}
