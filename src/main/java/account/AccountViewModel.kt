package account

import actions.ScreenActionInvoker
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.dispatch.MultiTypeHandler
import app.navigation2.Navigator
import app.ui.systembars.BaseViewModel
import app.ui.systembars.EmailState
import app.profile.ProfileState
import app.viewstate.ScreenState
import data.ApiClient
import kotlinx.coroutines.launch
import messages.MessageAction
import resources.ResourceRepository
import taxi.RideRepository

/**
 * The profile's view model: the rider's name, e-mail and marketing consent, loaded when the
 * screen shows them and saved on request, and the account menu's routes. The profile screen's
 * view model (app.profile.ProfileViewModel) is one.
 */
open class AccountViewModel(
  savedStateHandle: SavedStateHandle,
  @JvmField val apiClient: ApiClient,
  @JvmField val dispatchHandler: MultiTypeHandler,
  rideRepository: RideRepository?,
) : BaseViewModel() {

  @JvmField
  val stateHolder = ScreenState(viewModelScope, ProfileState(), { viewModelScope.launch(block = AccountRefreshJob(this, null)) })

  override fun createStateHolder(): MessageAction<*> = stateHolder.holder

  /** The state, under the name the profile screen reads it by. */
  val stateStore: ScreenState<ProfileState> get() = stateHolder

  /** The app's texts, as the profile screen reads them; the view-model factory sets them. */
  lateinit var resourceRepository: ResourceRepository

  /** The runner of the profile's update requests. */
  val emailUpdateRequest: MultiTypeHandler get() = dispatchHandler

  /** Applies update to the screen state; a non-null event goes to the screen too. */
  fun updateState(event: Any?, update: ProfileState.() -> ProfileState) {
    runAction(null) { (it as ProfileState).update() }
    if (event != null) viewModelScope.launch { eventChannel.send(event) }
  }

  /** The name edited; one over 128 characters is not taken. */
  fun onTitleChange(name: String) {
    if (name.length <= 128) updateState(null) { copy(name = name, edited = true) }
  }

  /** The e-mail address edited; one over 128 characters is not taken. */
  fun onMessageChange(email: String) {
    if (email.length <= 128) updateState(null) { copy(email = EmailState(email), edited = true) }
  }

  /** The marketing consent switched. */
  fun onToggleChange(agreeMarketing: Boolean) = updateState(null) { copy(marketingAccepted = agreeMarketing, edited = true) }

  /**
   * Saves the edits (the screen actions' case 4). An address that is not an e-mail address opens
   * the wrong e-mail dialog and nothing is sent; otherwise the name, address and consent go to the
   * backend.
   */
  fun onSaveButtonClicked() = screenAction("onSaveButtonClicked", 4)

  fun onLogoutRowClick() = screenAction("onLogoutRowClick", 5)

  fun onDeleteRowClick() = screenAction("onDeleteRowClick", 6)

  fun onBackButtonClick() = screenAction("onBackButtonClick", 7)

  fun onLanguageRowClick() = screenAction("onLanguageRowClick", 8)

  fun onDocumentVerificationRowClick() = screenAction("onDocumentVerificationRowClick", 9)

  fun onLegalDocumentsRowClick() = screenAction("onLegalDocumentsRowClick", 10)

  fun onDeleteCardRowClick() = screenAction("onDeleteCardRowClick", 11)

  /** Runs the account menu's action [index] of the app's screen actions, on this view model. */
  private fun screenAction(name: String, index: Int) {
    ScreenActionInvoker(0, this, AccountViewModel::class.java, name, "$name()V", 0, index).invoke()
  }

  /** Closes the profile. */
  fun onClose() = onBackButtonClick()
}
