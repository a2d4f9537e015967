/*
 * Shows the rider's own vehicle as a column of text and buttons, picked by the type of the sheet
 * state. A ride gets actions and an end button, a reservation gets actions and a start button, and
 * any other state leaves the column empty.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.map.MapManager
import app.ride.location.MoreVehicleActionsViewModel
import app.ride.location.RideViewModel
import app.sheet.ReservedState
import app.sheet.RidingState
import app.sheet.VehicleSheetState
import app.ui.AppButton
import app.ui.locals.LocalLocalization
import tormevan.rider.data.app.RiderSettings
import tormevan.rider.data.vehicle.Vehicle

/** The sheet of the rider's own vehicle on the sharing map. */
object RideRequestComposables {
    /**
     * The rider's [vehicle] as [state] has it: reserved, with its actions ([onAction]) and its ride's
     * start ([onStart]); ridden, with its actions and the ride's end (through [actionsViewModel]).
     */
    @Composable
    @JvmStatic
    fun RideRequestSheet(
        mapManager: MapManager?,
        rideViewModel: RideViewModel,
        packages: List<*>,
        addons: List<*>,
        showPackages: Boolean,
        extras: List<*>,
        showExtras: Boolean,
        sections: List<*>,
        settings: RiderSettings?,
        vehicle: Vehicle?,
        items: List<*>,
        actionsViewModel: MoreVehicleActionsViewModel,
        onAction: (Any?) -> Any?,
        onStart: (Any?) -> Any?,
        state: VehicleSheetState?,
    ) {
        val strings = LocalLocalization.current
        // The title falls back from name to nr to id, so a vehicle with no name and nr A12 shows
        // A12. A null vehicle returns before anything is drawn, which lets the code below use
        // vehicle without null checks.
        val title = vehicle?.let { it.name ?: it.nr ?: it.id.toString() } ?: return
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            when (state) {
                is RidingState -> {
                    Text(strings["sharing.ride.title"].format(title))
                    // The paused note appears only during a ride.
                    if (vehicle.isPaused) Text(strings["sharing.ride.paused"])
                    AppButton(strings["sharing.actions"], { onAction(vehicle) })
                    AppButton(strings["sharing.ride.end"], {
                        // The end request runs in the actions view model's scope, so it keeps
                        // going after this sheet leaves composition.
                        actionsViewModel.runOpenDoorMore(actionsViewModel.viewModelScope, vehicle.id, true)
                    })
                }
                is ReservedState -> {
                    Text(strings["header.reservation.title"].format(title))
                    AppButton(strings["sharing.actions"], { onAction(vehicle) })
                    // Both buttons pass the same vehicle to their callbacks.
                    AppButton(strings["sharing.start"], { onStart(vehicle) })
                }
                else -> Unit
            }
        }
    }
}
