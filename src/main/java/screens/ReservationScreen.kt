package screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.reservation.ReservationViewModel
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.Dialogs
import app.ui.locals.LocalLocalization
import app.ui.systembars.rememberMappedString

/** The reservation dialog of reservationRoute. */
object ReservationScreen {
    /**
     * Asks whether to reserve the vehicle of the route's arguments: Reserve reserves it (a progress
     * shows while the request runs), Cancel closes the dialog. Without [viewModel], the route's own
     * is used.
     */
    @Composable
    @JvmStatic
    fun showReservation(viewModel: ReservationViewModel?) {
        val model = viewModel ?: hiltViewModel<ReservationViewModel>()
        val strings = LocalLocalization.current
        @Suppress("UNCHECKED_CAST")
        val loading by (model.loading as kotlinx.coroutines.flow.StateFlow<Boolean>).collectAsState()
        Dialogs.ConfirmationDialog(
            onDismissRequest = model::close,
            emoji = "⏰",
            title = rememberMappedString(strings, "reservation.title"),
            message = model.args.vehicleCode,
            dismissText = rememberMappedString(strings, "prompt_cancel"),
            onDismiss = model::close,
            confirmText = rememberMappedString(strings, "reservation.reserve"),
            onConfirm = model::reserve,
            isLoading = loading,
        )
    }
}
