package account

import android.util.Patterns
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.dispatch.MultiTypeHandler
import app.navigation2.NavCommand
import app.navigation2.NavRouteCommand
import app.navigation2.Navigator
import app.navigation2.RouteArguments
import app.ui.systembars.BaseViewModel
import app.ui.systembars.EmailState
import app.viewstate.ScreenState
import data.ApiClient
import kotlinx.coroutines.launch
import messages.MessageAction
import requests.launchRequest
import routes.IdVerificationRouteFactory
import taxi.RideRepository
import tormevan.app.ui.screens.idverificationrequired.IdVerificationRequiredArgs

/**
 * The profile screen's view model: the rider's name, e-mail and marketing consent, loaded when the
 * screen shows them and saved on request, and the account menu's routes.
 */
class AccountViewModel(
  savedStateHandle: SavedStateHandle,
  @JvmField val apiClient: ApiClient,
  @JvmField val dispatchHandler: MultiTypeHandler,
  rideRepository: RideRepository?,
) : BaseViewModel() {

  @JvmField
  val stateHolder = ScreenState(viewModelScope, AccountViewState(), { viewModelScope.launch(block = AccountRefreshJob(this, null)) })

  override fun createStateHolder(): MessageAction<*> = stateHolder.holder

  /** The runner of the profile's update requests. */
  val emailUpdateRequest: MultiTypeHandler get() = dispatchHandler

  /** Applies update to the screen state; a non-null event goes to the screen too. */
  fun updateState(event: Any?, update: AccountViewState.() -> AccountViewState) {
    runAction(null) { (it as AccountViewState).update() }
    if (event != null) viewModelScope.launch { eventChannel.send(event) }
  }

  /** The name edited; one over 128 characters is not taken. */
  fun onTitleChange(name: String) {
    if (name.length <= 128) updateState(null) { copy(name = name) }
  }

  /** The e-mail address edited; one over 128 characters is not taken. */
  fun onMessageChange(email: String) {
    if (email.length <= 128) updateState(null) { copy(email = EmailState(email)) }
  }

  /** The marketing consent switched. */
  fun onToggleChange(agreeMarketing: Boolean) = updateState(null) { copy(agreeMarketing = agreeMarketing) }

  /**
   * Saves the edits. An address that is not an e-mail address opens the wrong e-mail dialog and
   * nothing is sent; otherwise the name, address and consent go to the backend.
   */
  fun onSaveButtonClicked() {
    val value = stateHolder.state.value
    val email = value.email.text
    if (!(email.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches())) {
      runAction(null, EmailErrorUpdate())
      navigator.dispatchCommand(NavCommand("wrongEmailRoute", RouteArguments.singleTop, null))
      return
    }
    runAction(null, SavingUpdate(true))
    emailUpdateRequest.launchRequest(
      viewModelScope,
      request = EmailUpdateRequest(this, email, value, null),
      onSuccess = EmailUpdateOnSuccess(this, null),
      onError = EmailUpdateOnError(this, null),
    )
  }

  fun onLogoutRowClick() = navigator.dispatchCommand(NavCommand("logoutRoute", RouteArguments.singleTop, null))

  fun onDeleteRowClick() = navigator.dispatchCommand(NavCommand("deleteAccountRoute", RouteArguments.singleTop, null))

  fun onBackButtonClick() = navigator.dispatchCommand(NavRouteCommand("profileRoute", true))

  fun onLanguageRowClick() = navigator.dispatchCommand(NavCommand("changeLanguageRoute", RouteArguments.singleTop, null))

  fun onDocumentVerificationRowClick() = navigator.dispatchCommand(IdVerificationRouteFactory.create(IdVerificationRequiredArgs()))

  fun onLegalDocumentsRowClick() = navigator.dispatchCommand(NavCommand("legalDocsRoute", RouteArguments.singleTop, null))

  fun onDeleteCardRowClick() = navigator.dispatchCommand(NavCommand("deleteCardRoute", RouteArguments.singleTop, null))

  /** Closes the profile. */
  fun onClose() = onBackButtonClick()
}
