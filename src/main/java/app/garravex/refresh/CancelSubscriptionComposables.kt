package app.garravex.refresh

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.ride.navigation.NavigationRouteAction
import app.ui.Dialogs
import app.ui.locals.LocalLocalization
import strings.localizedString

/** The content of cancelSubscriptionRoute: the dialog that asks whether to cancel the plan. */
object CancelSubscriptionComposables {
    @JvmField
    val composable: @Composable (NavBackStackEntry) -> Unit = {
        // The view model comes from the app's view-model factory (ComponentFactory).
        val viewModel = hiltViewModel<CancelSubscriptionViewModel>()
        val strings = LocalLocalization.current
        val loading by viewModel.loadingState.collectAsState()
        // The dialog's answers run the first commit's merged references by their kinds, bound to the view model.
        val type = CancelSubscriptionViewModel::class.java
        val onDismissRequest = remember(viewModel) { NavigationRouteAction(0, viewModel, type, "onDismissRequest", "onDismissRequest()V", 0, 20) }
        val onConfirmClick = remember(viewModel) { NavigationRouteAction(0, viewModel, type, "onConfirmClick", "onConfirmClick()V", 0, 21) }
        val onDismissClick = remember(viewModel) { NavigationRouteAction(0, viewModel, type, "onDismissClick", "onDismissClick()V", 0, 22) }
        Dialogs.ConfirmationDialog(
            onDismissRequest = { onDismissRequest() },
            emoji = "🗓️",
            title = localizedString(strings, "subscription.cancel.title"),
            message = localizedString(strings, "subscription.cancel.message"),
            dismissText = localizedString(strings, "close.button"),
            onDismiss = { onDismissClick() },
            confirmText = localizedString(strings, "subscription.cancel.button"),
            onConfirm = { onConfirmClick() },
            isLoading = loading,
        )
    }
}
