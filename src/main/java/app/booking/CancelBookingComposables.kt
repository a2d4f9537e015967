/*
 * Connects the cancel-booking route to its dialog. Once per back stack entry, the route's content
 * builds a CancelBookingViewModel from the app component's providers. The dialog reads the view
 * model's loading and error flows and sends its buttons back to it.
 */
package app.booking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.ui.Dialogs
import app.ui.locals.LocalLocalization
import strings.localizedString
import tormevan.app.RiderApp

/** The content of cancelBookingRoute: asks whether to cancel the rider's booking, and cancels it. */
object CancelBookingComposables {
    /**
     * The content lambda is called as a (Composer, Int) function, and only bit 0 of the changed
     * flags is passed on.
     */
    @JvmField
    val composable: (NavBackStackEntry, Composer, Int) -> Unit = { _, composer, changed ->
        val content: @Composable () -> Unit = {
            val component = (LocalContext.current.applicationContext as RiderApp).component
            val viewModel = viewModel {
                // The factory runs only when this back stack entry has no view model yet.
                // createSavedStateHandle gives it a handle built from this entry's saved state.
                CancelBookingViewModel(component.rentalRepositoryProvider.get(), createSavedStateHandle(), component.navigatorProvider.get())
            }
            CancelBookingDialog(viewModel)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed and 1)
    }
}

/** The question, with the backend's answer where it refused; cancelling shows loading until done. */
@Composable
fun CancelBookingDialog(viewModel: CancelBookingViewModel) {
    val strings = LocalLocalization.current
    // Both flows are collected as state, so the dialog redraws when a cancel starts, ends or
    // records an error.
    val isLoading by viewModel.isLoading.collectAsState()
    val error by viewModel.error.collectAsState()
    Dialogs.ConfirmationDialog(
        onDismissRequest = viewModel::close,
        emoji = "🚗",
        title = localizedString(strings, "rent.cancel.booking.title"),
        message = error,
        dismissText = localizedString(strings, "close.button"),
        onDismiss = viewModel::close,
        confirmText = localizedString(strings, "rent.cancel.booking.confirm"),
        onConfirm = viewModel::cancel,
        isLoading = isLoading,
    )
}
