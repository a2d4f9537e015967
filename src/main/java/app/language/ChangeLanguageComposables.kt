package app.language

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.carlist.DispatchAction
import app.rent.RouteNavigator
import app.ui.AppButton
import app.ui.Dialogs
import app.ui.locals.LocalLocalization
import app.ui.systembars.localizedString

/** The content of changeLanguageRoute: the languages to pick from, and saving the one picked. */
object ChangeLanguageComposables {
  @JvmField
  val composable: @Composable (NavBackStackEntry) -> Unit = { ChangeLanguageDialog() }

  @Composable
  private fun ChangeLanguageDialog() {
    // The view model comes from the app's view-model factory (ComponentFactory).
    val viewModel = hiltViewModel<language.LanguageViewModel>()
    // Save is the route actions' save (RouteNavigator's case 17).
    val save = remember(viewModel) { RouteNavigator(0, viewModel, LanguageViewModel::class.java, "save", "save()V", 0, 17) }
    val strings = LocalLocalization.current
    val state by viewModel.state.collectAsState()
    val isSaving by viewModel.isSaving.collectAsState()
    Dialogs.ConfirmationDialog(
      onDismissRequest = { viewModel.navigator.navigate(nav.BackNavigation) },
      emoji = "🌍",
      title = localizedString(strings, "profile.option.language"),
      content = {
        Column {
          state.languages.forEach { language ->
            AppButton(
              text = language.name,
              // The language picked: the car list's actions' case 4.
              onClick = { DispatchAction(4, viewModel, language).invoke() },
              selected = language.code == state.selectedLanguage,
              trailingContent = {},
            )
          }
        }
      },
      confirmText = localizedString(strings, "profile.save"),
      onConfirm = { save() },
      isLoading = isSaving,
    )
  }
}
