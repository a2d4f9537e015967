package app.garravex.refresh

import androidx.compose.runtime.Composable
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

/** The content of cancelSubscriptionRoute: the dialog that asks whether to cancel the plan. */
object CancelSubscriptionComposables {
    @JvmField
    val composable: @Composable (NavBackStackEntry) -> Unit = {
        val component = (LocalContext.current.applicationContext as RiderApp).component
        val viewModel = viewModel {
            CancelSubscriptionViewModel(
                createSavedStateHandle(),
                component.apiClientProvider.get(),
                component.navigatorProvider.get(),
                component.requestRunnerProvider.get(),
                component.preferenceStore.get(),
            )
        }
        val strings = LocalLocalization.current
        val loading by viewModel.loadingState.collectAsState()
        Dialogs.ConfirmationDialog(
            onDismissRequest = viewModel::onDismissClick,
            emoji = "🗓️",
            title = localizedString(strings, "subscription.cancel.title"),
            message = localizedString(strings, "subscription.cancel.message"),
            dismissText = localizedString(strings, "close.button"),
            onDismiss = viewModel::onDismissClick,
            confirmText = localizedString(strings, "subscription.cancel.button"),
            onConfirm = viewModel::onConfirmClick,
            isLoading = loading,
        )
    }
}
