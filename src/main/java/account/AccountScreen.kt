package account

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.destinations.ScreenEntry
import app.destinations.appComponent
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
    val component = appComponent()
    val viewModel = viewModel {
      AccountViewModel(createSavedStateHandle(), component.apiClientProvider.get(), component.requestRunnerProvider.get(), null)
        .also { it.attachNavigator(component.navigatorProvider.get()) }
    }
    AccountScreen(viewModel)
  }
}
