package app.vehicle.actions

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.compose.bridge.ActionRows
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.ScreenSurface
import app.ui.locals.LocalLocalization
import app.ui.systembars.rememberMappedString
import kotlinx.coroutines.flow.StateFlow
import tormevan.rider.data.vehicle.Vehicle
import vehicleactions.CancelReservationAction
import vehicleactions.CloseAndRunAction
import vehicleactions.ReportDamageAction
import vehicleactions.VehicleCommandAction
import vehicleactions.VehicleRequestAction
import vehicleactions.VehicleStatusAction
import vehicleactions.onAction

/**
 * The sheet of moreVehicleActionsRoute: pause the ride (continue it while it is paused) and ring
 * the vehicle, each showing a progress while its request runs; reserve the vehicle while the rider
 * has none; while the vehicle is reserved, cancel
 * the reservation, with the time it has left; open or lock the vehicle (by its lock's state, asked
 * as the sheet opens), report where it stands, unlock it by hand (where it has a locker code) and
 * report damage. Without [viewModel], the route's own is used.
 */
@Composable
fun MoreVehicleActionsScreen(viewModel: MoreVehicleActionsViewModel? = null) {
    val model = viewModel ?: hiltViewModel<MoreVehicleActionsViewModel>()
    val strings = LocalLocalization.current
    @Suppress("UNCHECKED_CAST")
    val paused by (model.pausedFlow as StateFlow<Boolean>).collectAsState()
    val pending by (model.pendingActionFlow as StateFlow<Any?>).collectAsState()
    val vehicle by (model.vehicleState as StateFlow<Vehicle?>).collectAsState()
    val reservationEndsAt = reservationEndsAt(vehicle)
    // While the ride goes on, the sheet asks whether the vehicle is locked, unless that is known.
    LaunchedEffect(vehicle?.isActiveRide) {
        if (vehicle?.isActiveRide == true && model.rideRepository.lockState.value?.vehicleId != model.args.vehicleId) {
            model.onAction(VehicleStatusAction)
        }
    }
    ScreenSurface {
        Column {
            if (paused) {
                ActionRows.actionRow(
                    iconRes = 0,
                    endsAt = 0,
                    title = rememberMappedString(strings, "vehicle.action.continue"),
                    isLoading = pending === ResetStateAction,
                    onClick = model::continueRide,
                )
            } else {
                ActionRows.actionRow(
                    iconRes = 0,
                    endsAt = 0,
                    title = rememberMappedString(strings, "vehicle.action.pause"),
                    isLoading = pending === PauseResetAction,
                    onClick = model::pause,
                )
            }
            ActionRows.actionRow(
                iconRes = 0,
                endsAt = 0,
                title = rememberMappedString(strings, "vehicle.action.ring"),
                isLoading = pending === ResetDialogAction,
                onClick = model::ring,
            )
            val openTitle = rememberMappedString(strings, "vehicle.action.open")
            val lockTitle = rememberMappedString(strings, "vehicle.action.lock")
            val lock by model.rideRepository.lockState.collectAsState()
            val open = lock?.takeIf { it.vehicleId == model.args.vehicleId }?.isLocked == false
            ActionRows.actionRow(
                iconRes = 0,
                endsAt = 0,
                title = if (open) lockTitle else openTitle,
                isLoading = pending === VehicleCommandAction || pending === VehicleStatusAction,
                onClick = { model.onAction(VehicleCommandAction) },
            )
            ActionRows.actionRow(
                iconRes = 0,
                endsAt = 0,
                title = rememberMappedString(strings, "vehicle.action.location"),
                isLoading = pending === VehicleRequestAction,
                onClick = { model.onAction(VehicleRequestAction) },
            )
            ActionRows.actionRow(
                iconRes = 0,
                endsAt = 0,
                title = rememberMappedString(strings, "alert.manual.unlock.title"),
                isVisible = vehicle?.manualUnlock == true,
                onClick = { model.onAction(CloseAndRunAction) },
            )
            ActionRows.actionRow(
                iconRes = 0,
                endsAt = 0,
                title = rememberMappedString(strings, "report.damage.title"),
                onClick = { model.onAction(ReportDamageAction) },
            )
            // A vehicle that the rider neither rides nor holds can be reserved from here.
            if (vehicle == null) {
                ActionRows.actionRow(
                    iconRes = 0,
                    endsAt = 0,
                    title = rememberMappedString(strings, "reservation.reserve"),
                    onClick = model::reserve,
                )
            }
            if (reservationEndsAt != null) {
                ActionRows.actionRow(
                    iconRes = 0,
                    endsAt = reservationEndsAt,
                    title = rememberMappedString(strings, "cancel.reservation.title"),
                    onClick = { model.onAction(CancelReservationAction) },
                )
            }
        }
    }
}
