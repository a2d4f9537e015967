/*
 * Reads a VehicleStatusEndingRideResponse and routes it through the view-model's navigator, or
 * through locationState when the screen is opened in place. A completed ride reports an
 * EndRideNavigationResult to the home route and may add a dialog. An unfinished ride either
 * carries end-ride arguments or falls back to a message dialog.
 */
package app.ride.location

import app.compose.bridge.DialogFactory
import app.compose.bridge.EndRideNavigation
import app.endride.EndRideNavigationResult
import kotlinx.coroutines.delay
import tormevan.app.ui.screens.endride.EndRideArgs
import tormevan.core.ui.screens.apierror.DialogArgs
import tormevan.rider.data.vehicle.VehicleStatusEndingRideResponse

/**
 * Handles the vehicle status received while ending a ride: reports the
 * result to the home route once the ride has ended, otherwise opens the
 * end-ride screen or shows the returned message.
 */
class EndRideStatusLambda(
    private val viewModel: MoreVehicleActionsViewModel,
    private val rideType: Int,
    private val fromSharing: Boolean,
) {
    suspend operator fun invoke(value: VehicleStatusEndingRideResponse) {
        // Only the exact status "RIDE_ENDED" counts as completed; any other value, null included,
        // takes the else branch.
        val completed = value.status == "RIDE_ENDED"
        val message = value.message
        if (completed) {
            viewModel.navigator.setResult(
                mapKey = "EndRideNavigationResult",
                routeName = "homeRoute",
                value = EndRideNavigationResult(rideType, "SHARING"),
            )
            // The dialog is dispatched after the result is set, and only when a message is
            // present.
            if (message != null) {
                val dialog = DialogFactory.dialogCommand(DialogArgs(message))
                viewModel.navigator.dispatchCommand(dialog)
            }
        } else {
            val countdown = value.vehicle
            // A null endRideRequired counts as false. A missing vehicle also sends control to the
            // dialog at the end.
            if (value.endRideRequired == true && countdown != null) {
                val navArgs = EndRideArgs(
                    countdown.id,
                    "SHARING",
                    countdown.name,
                    value.items,
                    fromSharing,
                )
                if (value.openInPlace == true) {
                    // Publishing the arguments to locationState replaces navigation, so whatever
                    // observes that state must render them.
                    viewModel.locationState.value = navArgs
                } else {
                    viewModel.navigator.dispatchCommand(EndRideNavigation.command(navArgs))
                    // Suspends 100 ms after dispatching, so the caller resumes only after the
                    // navigation command has been sent.
                    delay(100L)
                }
            } else {
                // A null message still shows a dialog, with empty text.
                viewModel.navigator.dispatchCommand(
                    DialogFactory.dialogCommand(DialogArgs(message ?: "")),
                )
            }
        }
    }
}
