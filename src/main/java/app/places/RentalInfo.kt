package app.places

import app.taxi.TaxiHomeViewModel
import com.google.android.gms.maps.model.LatLng
import tormevan.app.ui.screens.home.taxi.requestride.TaxiRequestRideArgs
import tormevan.rider.data.taxi.TaxiClassesResponseSuccess

/**
 * What happens once the where-to-go screen has a route: [kind] 1 fits the home map to the route
 * and opens the request-ride sheet with the stops.
 */
internal class RentalInfo(private val homeViewModel: TaxiHomeViewModel, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(args: Any?, response: Any?): Any? {
        when (kind) {
            1 -> {
                homeViewModel.mapRoute.value = (response as TaxiClassesResponseSuccess).waypoints.map { LatLng(it[0], it[1]) }
                homeViewModel.openRequestRide(args as TaxiRequestRideArgs)
            }
        }
        return Unit
    }
}

