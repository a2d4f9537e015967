/*
 * Shows the legal documents as a dialog on the route's navigation controller. invoke runs a
 * composable lambda with the caller's composer, and that lambda fetches the list for the device's
 * language and draws one button per document. The list starts empty and stays empty if the request
 * throws or returns no body. Closing or confirming the dialog pops the back stack, and a
 * document's button opens the web view with that document's url and title.
 */
package app.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.destinations.appComponent
import app.navigation2.RouteArguments
import app.ui.AppButton
import app.ui.Dialogs
import app.ui.locals.LocalLocalization
import app.ui.systembars.localizedString
import java.util.Locale
import tormevan.app.ui.screens.webview.WebViewArgs
import tormevan.rider.data.app.LegalDocument

/**
 * The content of legalDocsRoute (the route lambda of kind 6 that NavRouteHandler builds on its
 * controller): the legal documents in the device's language; a document opens in the web view.
 */
class LegalDocsLambda(kind: Int, private val navController: NavHostController) : (NavBackStackEntry, Composer, Int) -> Unit {
  override fun invoke(entry: NavBackStackEntry, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { LegalDocsDialog() }
    // The lambda is called as a plain function of the composer and the changed flags, and only the
    // lowest bit of changed is passed on.
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, changed and 1)
  }

  @Composable
  private fun LegalDocsDialog() {
    val component = appComponent()
    val strings = LocalLocalization.current
    val documents by produceState(emptyList<LegalDocument>()) {
      value = try {
        // The producer runs once when the dialog enters composition, so the language is the one
        // the device had at that moment.
        component.apiClientProvider.get().loadLegalDocuments(Locale.getDefault().language).body().orEmpty()
      } catch (e: Exception) {
        emptyList()
      }
    }
    Dialogs.ConfirmationDialog(
      onDismissRequest = { navController.popBackStack() },
      emoji = "📄",
      title = localizedString(strings, "profile.option.legal.documents"),
      content = {
        Column {
          documents.forEach { document ->
            AppButton(
              text = document.title,
              onClick = { navController.navigate(RouteArguments.fill("webViewRoute/{argumentPlaceholder}", WebViewArgs(document.url, document.title))) },
            )
          }
        }
      },
      confirmText = localizedString(strings, "close.button"),
      onConfirm = { navController.popBackStack() },
    )
  }
}
