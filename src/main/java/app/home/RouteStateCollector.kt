package app.home

import app.taxi.classes.LookingDriverDestination
import app.taxi.classes.TaxiMainDestination
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.FlowCollector
import taxi.RideStatus
import tormevan.app.ui.screens.home.taxi.lookingdriver.TaxiLookingDriverArgs
import tormevan.app.ui.screens.home.taxi.ride.TaxiRideArgs
import tormevan.rider.data.taxi.TaxiRideResponseSuccess

/**
 * Takes the state of the ride the taxi home screen follows; [kind] 1 sends the taxi screens where
 * the ride is, through [dispatch]: a requested ride to looking for its driver, a ride with its
 * driver to the ride screen, and otherwise (no ride, or one that is over) to the taxi home sheet.
 */
class RouteStateCollector(private val dispatch: (Any?) -> Any?, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        check(kind == 1) { "No collector $kind" }
        val ride = (value as? TaxiRideResponseSuccess)?.ride
        val destination = when (ride?.status) {
            null -> TaxiMainDestination
            RideStatus.RideRequested -> LookingDriverDestination(
                TaxiLookingDriverArgs(ride.id, ride.route.orEmpty().map { LatLng(it[0], it[1]) }, ride.categoryId, ride.pickupAtMs),
            )
            RideStatus.RideAccepted, RideStatus.DriverArrived, RideStatus.RideStarted -> LookingDriverDestination(TaxiRideArgs(ride.id))
            else -> TaxiMainDestination
        }
        dispatch(destination)
    }
}
