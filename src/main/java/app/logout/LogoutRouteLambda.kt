package app.logout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.ride.navigation.NavigationRouteAction
import app.ui.Dialogs
import app.ui.locals.LocalLocalization
import app.ui.systembars.localizedString
import logout.LogoutViewModel

/** The content of logoutRoute: the dialog that asks the rider to confirm logging out. */
class LogoutRouteLambda : (NavBackStackEntry, Composer, Int) -> Unit {
  override fun invoke(entry: NavBackStackEntry, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = {
      // The view model comes from the app's view-model factory (ComponentFactory).
      val viewModel = hiltViewModel<LogoutViewModel>()
      val strings = LocalLocalization.current
      val isProcessing by viewModel.isProcessing.collectAsState()
      // The dialog's dismiss and its cancel button close it, its confirm logs out: the route actions' cases 10, 12 and 11.
      Dialogs.ConfirmationDialog(
        onDismissRequest = NavigationRouteAction(0, viewModel, LogoutViewModel::class.java, "onDismissRequest", "onDismissRequest()V", 0, 10),
        emoji = "👋",
        title = localizedString(strings, "profile.logout.title"),
        dismissText = localizedString(strings, "prompt_cancel"),
        onDismiss = NavigationRouteAction(0, viewModel, LogoutViewModel::class.java, "onCancelClick", "onCancelClick()V", 0, 12),
        confirmText = localizedString(strings, "profile.option.logout"),
        onConfirm = NavigationRouteAction(0, viewModel, LogoutViewModel::class.java, "logout", "logout()V", 0, 11),
        isLoading = isProcessing,
      )
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, changed and 1)
  }
}
