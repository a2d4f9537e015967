/*
 * Shows a dialog made of localized strings; its dismiss request navigates back through the
 * navigator from the app's component.
 */
package app.idverification.progress

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.destinations.appComponent
import app.ui.Dialogs
import app.ui.locals.LocalLocalization
import app.ui.systembars.localizedString

/** The content of idVerificationInProgressRoute: the rider's ID check is submitted and under way. */
object IdVerificationInProgressComposables {
  /**
   * Nothing remembers the navigator, so it is fetched from its provider on each composition.
   */
  @JvmField
  val composable: @Composable (NavBackStackEntry) -> Unit = {
    val navigator = appComponent().navigatorProvider.get()
    val strings = LocalLocalization.current
    Dialogs.ConfirmationDialog(
      onDismissRequest = { navigator.navigate(nav.BackNavigation) },
      emoji = "⏳",
      title = localizedString(strings, "profile.verification.title"),
      message = localizedString(strings, "profile.verification.soon"),
      confirmText = localizedString(strings, "alert.ok"),
    )
  }
}
