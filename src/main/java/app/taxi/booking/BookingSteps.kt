package app.taxi.booking

import android.location.Location
import kotlinx.coroutines.CoroutineScope
import taxi.TaxiClassesResult
import taxi.getRouteClasses
import taxi.reverseGeocode
import tormevan.app.ui.screens.home.taxi.requestride.TaxiRequestRideArgs
import tormevan.rider.data.taxi.Place
import tormevan.rider.data.taxi.TaxiClassesResponseSuccess
import kotlin.coroutines.Continuation

// The steps of a taxi booked from where the rider is.

/** Without a known position, the booking asks for one: the rider's current position is fetched. */
class RequestLocationTask(private val viewModel: TaxiBookingViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.locationService.fetchLocation(scope, null)
    }
}

/** The booking's request begins. */
class RequestStartTask(private val viewModel: TaxiBookingViewModel, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel._loading.value = true
    }
}

/**
 * The pick-up at [location] (the place that the backend knows there) and the taxi classes of a ride
 * from it: the request sheet's arguments and the classes' answer.
 */
class RequestTaxiTask(
    private val viewModel: TaxiBookingViewModel,
    private val location: Location,
    completion: Continuation<*>?,
) : suspend () -> Pair<TaxiRequestRideArgs, TaxiClassesResult> {
    override suspend fun invoke(): Pair<TaxiRequestRideArgs, TaxiClassesResult> {
        val found = viewModel.repository.reverseGeocode(location.longitude, location.latitude)
        val pickUp = Place(found.name ?: found.address.orEmpty(), location.longitude, location.latitude, found.address.orEmpty())
        return TaxiRequestRideArgs(listOf(pickUp)) to viewModel.repository.getRouteClasses(listOf(pickUp.token), null, null)
    }
}

/** With the classes loaded, [onRequested] (the taxi home's) opens the request sheet from the pick-up. */
class TaxiRequestedTask(
    private val onRequested: (Any?, Any?) -> Any?,
    private val viewModel: TaxiBookingViewModel,
    completion: Continuation<*>?,
) : suspend (Pair<TaxiRequestRideArgs, TaxiClassesResult>) -> Unit {
    override suspend fun invoke(result: Pair<TaxiRequestRideArgs, TaxiClassesResult>) {
        viewModel._loading.value = false
        if (result.second is TaxiClassesResponseSuccess) onRequested(result.first, result.second)
    }
}
