package app.vehicle.actions

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.compose.bridge.ActionRows
import app.ride.routeViewModel
import app.ui.ScreenSurface
import app.ui.locals.LocalLocalization
import app.ui.systembars.rememberMappedString
import kotlinx.coroutines.flow.StateFlow
import tormevan.rider.data.vehicle.Vehicle

/**
 * The sheet of moreVehicleActionsRoute: pause the ride (while it is not paused) and ring the
 * vehicle, each showing a progress while its request runs; while the vehicle is reserved, cancel
 * the reservation, with the time it has left. Without [viewModel], the route's own is
 * used.
 */
@Composable
fun MoreVehicleActionsScreen(viewModel: MoreVehicleActionsViewModel? = null) {
    val model = viewModel ?: routeViewModel { component, handle ->
        MoreVehicleActionsViewModel(
            handle,
            component.navigatorProvider.get(),
            component.sharingRideRepositoryProvider.get(),
            io.sentry.internal.debugmeta.c_2(),
            component.requestRunnerProvider.get(),
            component.locationObserverProvider.get(),
        )
    }
    val strings = LocalLocalization.current
    @Suppress("UNCHECKED_CAST")
    val paused by (model.pausedFlow as StateFlow<Boolean>).collectAsState()
    val pending by (model.pendingActionFlow as StateFlow<Any?>).collectAsState()
    val vehicle by (model.vehicleState as StateFlow<Vehicle?>).collectAsState()
    val reservationEndsAt = reservationEndsAt(vehicle)
    ScreenSurface {
        Column {
            ActionRows.actionRow(
                iconRes = 0,
                endsAt = 0,
                title = rememberMappedString(strings, "vehicle.action.pause"),
                isEnabled = !paused,
                isLoading = pending === PauseResetAction,
                onClick = model::pause,
            )
            ActionRows.actionRow(
                iconRes = 0,
                endsAt = 0,
                title = rememberMappedString(strings, "vehicle.action.ring"),
                isLoading = pending === ResetDialogAction,
                onClick = model::ring,
            )
            if (reservationEndsAt != null) {
                ActionRows.actionRow(
                    iconRes = 0,
                    endsAt = reservationEndsAt,
                    title = rememberMappedString(strings, "cancel.reservation.title"),
                    onClick = model::cancelReservation,
                )
            }
        }
    }
}
