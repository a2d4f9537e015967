package taxiinfo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dispatch.MultiTypeHandler
import app.location2.LocationObserver
import app.navigation2.NavRouteCommand
import app.navigation2.Navigator
import app.places.PlacesRepository
import app.ui.showApiError
import flowbuilders.ResultFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import taxi.RideRepository
import taxi.TaxiErrorMapper
import taxi.TaxiRideResult
import tormevan.rider.data.taxi.InfoItem
import tormevan.rider.data.taxi.TaxiDriverInfoBody
import tormevan.rider.data.taxi.TaxiRideResponseError
import tormevan.rider.data.taxi.TaxiRideResponseSuccess

/**
 * The ride's dialogs: what the rider is told about the driver, and cancelling the ride while its
 * driver is on the way (the backend refuses once the driver is there, and the dialog says why).
 */
class TaxiInfoViewModel(
    val placesRepository: PlacesRepository,
    val locationObserver: LocationObserver,
    val rideRepository: RideRepository,
    val requestRunner: MultiTypeHandler,
    val navigator: Navigator,
) : ViewModel() {
    /** The driver's name, car and phone, once loaded. */
    val driverInfo = MutableStateFlow<List<InfoItem>>(emptyList())

    val isLoading = MutableStateFlow(false)

    fun loadDriverInfo(rideId: Int): Job = requestRunner.launchRequest(
        viewModelScope,
        block = { rideRepository.api.getDriverInfo(TaxiDriverInfoBody(rideId)).body()?.infoItems.orEmpty() },
        onSuccess = { driverInfo.value = it },
    )

    /**
     * Cancels the ride [rideId]; once cancelled the dialog [route] closes, [onCancelled] runs and the
     * rider is back home.
     */
    fun cancelRide(rideId: Int, route: String, onCancelled: () -> Unit): Job = requestRunner.launchRequest(
        viewModelScope,
        onStart = { isLoading.value = true },
        block = {
            ResultFlow<TaxiRideResult>(
                { rideRepository.api.cancelRide(rideId) },
                rideRepository.dispatcher,
                @Suppress("UNCHECKED_CAST") (TaxiErrorMapper(rideRepository, 1) as (String) -> TaxiRideResult?),
                { error -> TaxiRideResponseError(message = error.message) },
            ).flow.first()
        },
        onSuccess = { result ->
            navigator.navigate(NavRouteCommand(route, true))
            when (result) {
                is TaxiRideResponseSuccess -> {
                    onCancelled()
                    navigator.navigate(NavRouteCommand("homeRoute", false))
                }
                is TaxiRideResponseError -> showApiError(navigator, result.messageTitle, result.message)
            }
        },
        onComplete = { isLoading.value = false },
    )
}
