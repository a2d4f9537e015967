/*
 * Shows the confirmation dialog for closing the account. The composable builds the view model from
 * the app component's providers and collects its strings and processing flag as state. Both
 * dismiss paths go to onDismissRequest, and the confirm button goes to onPositiveButtonClick.
 */
package app.account

import account.DeleteAccountViewModel
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.destinations.appComponent
import app.ui.Dialogs
import app.ui.systembars.localizedString

/** The content of deleteAccountRoute: the dialog that asks the rider to confirm closing the account. */
object DeleteAccountComposables {
  @JvmField
  val composable: @Composable (NavBackStackEntry) -> Unit = { DeleteAccountDialog() }

  @Composable
  private fun DeleteAccountDialog() {
    val component = appComponent()
    // The factory runs only when the current view-model store owner holds no such view model, so
    // recompositions keep the same instance and its isProcessing.
    val viewModel = viewModel {
      DeleteAccountViewModel(
        component.apiClientProvider.get(),
        component.navigatorProvider.get(),
        component.localStorageProvider.get(),
        component.eventBus.get(),
      )
    }
    val strings by viewModel.localization.strings.collectAsState()
    // Keeps the dialog loading from the confirm tap until the backend answers.
    val isProcessing by viewModel.isProcessing.collectAsState()
    Dialogs.ConfirmationDialog(
      onDismissRequest = viewModel::onDismissRequest,
      emoji = "😮",
      title = localizedString(strings, "profile.delete.title"),
      message = localizedString(strings, "profile.delete.description"),
      dismissText = localizedString(strings, "prompt_cancel"),
      onDismiss = viewModel::onDismissRequest,
      confirmText = localizedString(strings, "delete"),
      onConfirm = viewModel::onPositiveButtonClick,
      isLoading = isProcessing,
    )
  }
}
