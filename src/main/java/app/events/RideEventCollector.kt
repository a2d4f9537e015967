package app.events

import app.navigation2.RouteArguments
import app.taxi.TaxiHomeViewModel
import app.taxi.classes.LookingDriver
import app.taxi.classes.OpenAddComment
import app.taxi.classes.RideRequested
import app.taxi.classes.RideScheduled
import app.taxi.classes.TaxiDestination
import app.taxi.classes.TaxiRequestRideViewModel
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.FlowCollector
import tormevan.app.ui.screens.home.taxi.lookingdriver.TaxiLookingDriverArgs
import tormevan.app.ui.screens.taxiaddcomment.TaxiAddCommentArgs

/**
 * Carries out what the request-ride screen asks for; [kind] 9 is that screen's: a ride requested
 * now is followed by the home screen, which looks for its driver; a ride booked for later closes
 * the screen through [onEvent]; the comment sheet opens with the comment so far.
 */
internal class RideEventCollector(
    private val eventSource: TaxiHomeViewModel,
    private val onEvent: (TaxiRequestRideViewModel) -> Unit,
    private val viewModel: TaxiRequestRideViewModel,
    private val kind: Int,
) : FlowCollector<TaxiDestination> {
    override suspend fun emit(value: TaxiDestination) {
        check(kind == 9) { "No collector $kind" }
        val navigator = viewModel.navigator
        when (value) {
            is RideRequested -> {
                eventSource.followRide(value.rideId)
                val points = viewModel.args.places.map { LatLng(it.latitude, it.longitude) }
                val args = TaxiLookingDriverArgs(value.rideId, points, viewModel.selectedClassId.value ?: 0, System.currentTimeMillis())
                navigator.navigate(RouteArguments.command("taxiLookingDriverRoute/{argumentPlaceholder}", args))
            }
            is LookingDriver -> navigator.navigate(RouteArguments.command("taxiLookingDriverRoute/{argumentPlaceholder}", value.args))
            is OpenAddComment -> navigator.navigate(
                RouteArguments.command("taxiAddComment/{argumentPlaceholder}", TaxiAddCommentArgs(value.comment, value.maxLength)),
            )
            RideScheduled -> onEvent(viewModel)
            else -> Unit
        }
    }
}
