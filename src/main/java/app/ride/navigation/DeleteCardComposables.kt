/*
 * Shows a dialog that asks the rider to confirm deleting the saved card. Cancelling or dismissing
 * it navigates back. Confirming launches the backend's deleteCard call through the request runner,
 * in a scope tied to the dialog. The local isProcessing flag brackets that call and drives the
 * dialog's loading state. On success, any message from the backend is posted to the event bus and
 * the dialog navigates back.
 */
package app.ride.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.navigation.NavBackStackEntry
import app.destinations.appComponent
import app.ui.Dialogs
import app.ui.locals.LocalLocalization
import app.ui.systembars.localizedString
import requests.launchRequest

/**
 * The content of deleteCardRoute: the dialog that asks the rider to confirm forgetting the saved
 * card; confirming removes it on the backend and closes the dialog, and a failure is shown.
 */
object DeleteCardComposables {
  /**
   * The back stack entry is ignored, because the dialog needs no route arguments.
   */
  @JvmField
  val composable: @Composable (NavBackStackEntry) -> Unit = { DeleteCardDialog() }

  @Composable
  private fun DeleteCardDialog() {
    val component = appComponent()
    val navigator = component.navigatorProvider.get()
    val strings = LocalLocalization.current
    // The scope is cancelled when the dialog leaves composition, and the delete request launched
    // on confirm is cancelled with it.
    val scope = rememberCoroutineScope()
    // onStart sets this and onComplete clears it, so the dialog shows loading only while the
    // request runs; remember keeps it across recompositions.
    var isProcessing by remember { mutableStateOf(false) }
    Dialogs.ConfirmationDialog(
      onDismissRequest = { navigator.navigate(nav.BackNavigation) },
      emoji = "💳",
      title = localizedString(strings, "profile.delete.card.title"),
      dismissText = localizedString(strings, "prompt_cancel"),
      onDismiss = { navigator.navigate(nav.BackNavigation) },
      confirmText = localizedString(strings, "delete"),
      onConfirm = {
        component.requestRunnerProvider.get().launchRequest(
          scope,
          onStart = { isProcessing = true },
          request = { component.apiClientProvider.get().deleteCard().let { it.body() ?: throw retrofit2.HttpException(it) } },
          onSuccess = { answer ->
            answer.message?.let { component.eventBus.get().showMessage(app.navigation2.MessageCommand(it)) }
            navigator.navigate(nav.BackNavigation)
          },
          onComplete = { isProcessing = false },
        )
      },
      isLoading = isProcessing,
    )
  }
}
