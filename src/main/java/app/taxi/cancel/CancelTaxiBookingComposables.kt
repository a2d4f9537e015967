/*
 * Shows the dialog that confirms cancelling a booking, with its texts from the localized strings
 * and its state from a Hilt-provided BookingViewModel. Confirming calls cancelBooking and
 * dismissing calls close, while a running cancel changes the confirm button's label.
 */
package app.taxi.cancel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.NavBackStackEntry
import app.compose.bridge.DialogFactory
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.locals.LocalLocalization
import booking.BookingViewModel

/** The content of cancelTaxiBookingRoute: asks whether to cancel the scheduled ride of the route. */
object CancelTaxiBookingComposables {
    /**
     * An error from the view model takes the place of the usual message, and confirming while
     * loading does nothing, so a second tap cannot start another cancel.
     */
    @JvmField
    val composable: @Composable (NavBackStackEntry) -> Unit = {
        val viewModel = hiltViewModel<BookingViewModel>()
        val strings = LocalLocalization.current
        val error by viewModel.error.collectAsState()
        val loading by viewModel.isLoading.collectAsState()
        DialogFactory.simpleDialog2(
            title = strings["taxi.cancel.booking.title"],
            message = error ?: strings["taxi.cancel.booking.message"],
            positiveButtonText = strings[if (loading) "taxi.cancel.booking.cancelling" else "taxi.cancel.booking.confirm"],
            negativeButtonText = strings["prompt_cancel"],
            isCancelable = true,
            onConfirm = { if (!loading) viewModel.cancelBooking() },
            onDismiss = viewModel::close,
        )
    }
}
