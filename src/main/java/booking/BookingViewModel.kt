package booking

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation.routes.NavigationResultKey
import app.navigation2.NavRouteCommand
import app.navigation2.Navigator
import app.taxi.scheduled.CancelledRide
import cancelride.CancelScheduledRideResult
import flowbuilders.ResultFlow
import json.JsonConfig
import json.RouteSerializer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import taxi.RideRepository
import tormevan.app.ui.screens.taxicancelbooking.CancelTaxiBookingArgs
import tormevan.rider.data.taxi.TaxiCancelScheduledRideResponse
import java.net.URLDecoder

/**
 * The cancel dialog of a scheduled taxi ride (a booking). Once the backend has cancelled it, the
 * scheduled-rides sheet drops the ride and the home screen learns the next scheduled ride; a
 * cancel the backend refuses leaves the ride as it was, and the dialog shows the failure.
 */
class BookingViewModel(
    val rideRepository: RideRepository,
    savedStateHandle: SavedStateHandle,
    val navigator: Navigator,
) : ViewModel() {
    val args: CancelTaxiBookingArgs = run {
        val encoded = savedStateHandle.get<String>("argumentPlaceholder") ?: throw Throwable("argumentPlaceholder not set")
        RouteSerializer(JsonConfig(1)).adapter(CancelTaxiBookingArgs::class.java).fromJson(URLDecoder.decode(encoded, "utf-8"))!!
    }

    val isLoading = MutableStateFlow(false)

    /** The failure of the last cancel, or null. */
    val error = MutableStateFlow<String?>(null)

    fun cancelBooking() {
        viewModelScope.launch {
            isLoading.value = true
            val response = ResultFlow(
                { rideRepository.api.cancelScheduledRide(args.id) },
                rideRepository.dispatcher,
                null,
                { failure -> TaxiCancelScheduledRideResponse(0, failure.message) },
            ).flow.first()
            isLoading.value = false
            if (response.status != 1) {
                error.value = response.scheduledRideInfo
                return@launch
            }
            val key = NavigationResultKey.TaxiCancelScheduledRideResult.name
            navigator.setResult(key, "taxiScheduledRidesRoute", CancelledRide(args.id))
            navigator.setResult(key, "homeRoute", CancelScheduledRideResult(response.scheduledRideInfo))
            close()
        }
    }

    fun close() {
        navigator.navigate(NavRouteCommand("cancelTaxiBookingRoute/{argumentPlaceholder}", true))
    }
}
