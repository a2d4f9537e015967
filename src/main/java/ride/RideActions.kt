/*
 * Decodes the taxi ride route's argument when the view model is built, and lets the ride screen
 * open the cancel dialog for that ride.
 */
package ride

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.location2.LocationObserver
import app.navigation2.Navigator
import app.navigation2.RouteArguments
import app.places.PlacesRepository
import json.JsonConfig
import json.RouteSerializer
import tormevan.app.ui.screens.home.taxi.ride.TaxiRideArgs
import tormevan.app.ui.screens.taxicancelride.CancelTaxiRideArgs
import java.net.URLDecoder

/** The taxi ride screen of the route's ride: what the rider can do from it. */
class RideActions(
    savedStateHandle: SavedStateHandle,
    val navigator: Navigator,
    val placesRepository: PlacesRepository,
    val locationObserver: LocationObserver,
) : ViewModel() {
    /**
     * The argument is URL-encoded JSON under argumentPlaceholder. A missing argument throws, and a
     * JSON null fails on !!, so the view model is never built without a ride.
     */
    val args: TaxiRideArgs = run {
        val encoded = savedStateHandle.get<String>("argumentPlaceholder") ?: throw Throwable("argumentPlaceholder not set")
        RouteSerializer(JsonConfig(1)).adapter(TaxiRideArgs::class.java).fromJson(URLDecoder.decode(encoded, "utf-8"))!!
    }

    /** Asks whether to cancel the ride. */
    fun cancelRide() {
        // CancelRideContent decodes CancelTaxiRideArgs from the same placeholder to get this
        // rideId.
        navigator.navigate(RouteArguments.command("cancelTaxiRideRoute/{argumentPlaceholder}", CancelTaxiRideArgs(args.rideId)))
    }
}
