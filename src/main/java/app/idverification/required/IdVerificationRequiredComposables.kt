/*
 * Shows the ID check dialog: the dismiss request and the cancel button both navigate back, while
 * the start button launches the SDK's check with the current context and acts on its status
 * callback.
 */
package app.idverification.required

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions
import app.destinations.appComponent
import app.navigation2.NavCommand
import app.ui.Dialogs
import app.ui.locals.LocalLocalization
import app.ui.systembars.localizedString
import com.ixrevan.sns.core.IdVerification
import com.ixrevan.sns.core.IdVerificationStatus

/**
 * The content of idVerificationRequiredRoute: the dialog that asks the rider to check their ID.
 * Starting hands the check to the ID-verification SDK; a check submitted opens the in-progress
 * dialog in this one's place.
 */
object IdVerificationRequiredComposables {
  /**
   * Exposed as a static field, like the other route contents here.
   */
  @JvmField
  val composable: @Composable (NavBackStackEntry) -> Unit = {
    val navigator = appComponent().navigatorProvider.get()
    val context = LocalContext.current
    val strings = LocalLocalization.current
    Dialogs.ConfirmationDialog(
      onDismissRequest = { navigator.navigate(nav.BackNavigation) },
      emoji = "🪪",
      title = localizedString(strings, "start.document.verification.title"),
      message = localizedString(strings, "id.verification.required.description"),
      dismissText = localizedString(strings, "prompt_cancel"),
      onDismiss = { navigator.navigate(nav.BackNavigation) },
      confirmText = localizedString(strings, "id.verification.start"),
      onConfirm = {
        IdVerification(context).launch { status ->
          if (status == IdVerificationStatus.Submitted) {
            // Only the Submitted status navigates, and any other status leaves this dialog shown;
            // popping up to this route inclusively removes it, so going back from the in-progress
            // dialog skips it.
            navigator.navigate(
              NavCommand(
                "idVerificationInProgressRoute",
                NavOptions.Builder().setPopUpTo("idVerificationRequiredRoute/{argumentPlaceholder}", true).build(),
                null,
              ),
            )
          }
        }
      },
    )
  }
}
