package account

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.Composer
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.destinations.ScreenEntry
import app.ui.NavRouteRegistrar
import app.profile.ProfileScreen
import app.ui.locals.LocalLocalization

/**
 * The profile screen on [viewModel]: the rider's name, e-mail, number and marketing consent, save,
 * and the account menu (language, legal documents, document verification where the rider's
 * account shows it, the saved card's removal where there is one, log-out and closing the account).
 */
@Composable
fun AccountScreen(viewModel: AccountViewModel) {
  val state by viewModel.stateHolder.state.collectAsState()
  val user = state.user
  ProfileScreen(
    isLoading = state.isLoading,
    localizer = LocalLocalization.current,
    onBackClick = viewModel::onBackButtonClick,
    onSaveClick = viewModel::onSaveButtonClicked,
    isDirty = state.isDirty && !state.isSaving,
    canSave = state.isDirty,
    onLanguageClick = viewModel::onLanguageRowClick,
    onLegalClick = viewModel::onLegalDocumentsRowClick,
    showDocumentVerification = user?.showDocumentVerificationInProfile == true,
    onDocumentVerificationClick = viewModel::onDocumentVerificationRowClick,
    showMarketingConsent = true,
    isMarketingAccepted = state.agreeMarketing,
    onMarketingAcceptedChanged = viewModel::onToggleChange,
    isEmailFieldEnabled = !state.isSaving,
    showEmailError = state.email.hasError(),
    showDeleteTester = user?.isCreditCardSaved == true,
    onDeleteTesterClick = viewModel::onDeleteCardRowClick,
    onLogoutClick = viewModel::onLogoutRowClick,
    onDeleteClick = viewModel::onDeleteRowClick,
    nameValue = state.name,
    onNameChanged = viewModel::onTitleChange,
    emailState = state.email,
    onEmailChanged = viewModel::onMessageChange,
    readOnlyText = user?.phone.orEmpty(),
  )
}

/** The profile route's screen, with the view model its entry provides. */
object AccountComposables {
  @JvmField
  val entry = ScreenEntry {
    AccountScreen(hiltViewModel())
  }

  /** The profile route's content, as the graph's Java code hands route contents on: the scope, the entry, the composer and its flags. */
  @JvmField
  val routeContent: Function4<Any?, NavBackStackEntry, Composer, Int, Unit> = RouteContent()

  private class RouteContent : Function4<Any?, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(scope: Any?, backStackEntry: NavBackStackEntry, composer: Composer, changed: Int) {
      NavRouteRegistrar.invokeContent(entry.content, backStackEntry, composer)
    }
  }
}
