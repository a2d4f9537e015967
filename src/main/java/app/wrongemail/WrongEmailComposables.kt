package app.wrongemail

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.destinations.appComponent
import app.ui.Dialogs
import app.ui.locals.LocalLocalization
import app.ui.systembars.localizedString

/** The content of wrongEmailRoute: the dialog that tells the rider the e-mail address is not one. */
object WrongEmailComposables {
  @JvmField
  val composable: @Composable (NavBackStackEntry) -> Unit = {
    val navigator = appComponent().navigatorProvider.get()
    val strings = LocalLocalization.current
    Dialogs.ConfirmationDialog(
      onDismissRequest = { navigator.navigate(nav.BackNavigation) },
      emoji = "📧",
      title = localizedString(strings, "profile.wrong.email.title"),
      message = localizedString(strings, "profile.wrong.email.description"),
      confirmText = localizedString(strings, "alert.ok"),
    )
  }
}
