package app.wrongemail

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.destinations.appComponent
import app.payment3.WebPaymentNavigationCallbacks
import app.ui.Dialogs
import app.ui.locals.LocalLocalization
import app.ui.systembars.localizedString
import emailvalidation.EmailValidatorViewModel

/** The content of wrongEmailRoute: the dialog that tells the rider the e-mail address is not one. */
object WrongEmailComposables {
  @JvmField
  val composable: @Composable (NavBackStackEntry) -> Unit = {
    val component = appComponent()
    val viewModel = viewModel { EmailValidatorViewModel(component.navigatorProvider.get()) }
    val strings = LocalLocalization.current
    // The dialog's dismiss and its OK close it: the merged actions' cases 11 and 12.
    Dialogs.ConfirmationDialog(
      onDismissRequest = WebPaymentNavigationCallbacks(11, viewModel),
      emoji = "📧",
      title = localizedString(strings, "profile.wrong.email.title"),
      message = localizedString(strings, "profile.wrong.email.description"),
      confirmText = localizedString(strings, "alert.ok"),
      onConfirm = WebPaymentNavigationCallbacks(12, viewModel),
    )
  }
}
