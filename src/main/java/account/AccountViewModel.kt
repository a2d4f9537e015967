package account

import actions.ScreenActionInvoker
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.dispatch.MultiTypeHandler
import app.navigation2.Navigator
import app.ui.systembars.BaseViewModel
import app.profile.ProfileState
import app.viewstate.ScreenState
import data.ApiClient
import messages.MessageAction
import resources.ResourceRepository
import taxi.RideRepository
import unnamed.RideActionDispatcher
import viewmodels.ScreenModel

/**
 * The account's view model: the rider's name, e-mail and marketing consent saved on request, and
 * the account menu's routes. The profile screen's view model (app.profile.ProfileViewModel, which
 * keeps the profile's state and its edits) is one.
 */
open class AccountViewModel() : BaseViewModel(), ScreenModel {

  /** The account view model as the view-model factory builds it (its index 12). */
  constructor(
    savedStateHandle: SavedStateHandle,
    apiClient: ApiClient,
    dispatchHandler: MultiTypeHandler,
    rideRepository: RideRepository?,
  ) : this() {
    this.apiClient = apiClient
    this.dispatchHandler = dispatchHandler
  }

  /** The backend's rider calls, which the account's steps make; the view-model factory hands them over. */
  lateinit var apiClient: ApiClient

  /** The runner of the account's requests; the view-model factory hands it over. */
  lateinit var dispatchHandler: MultiTypeHandler

  /** The state of an account view model that keeps none of its own, loaded when a screen shows it (the merged references' case 8). */
  private val accountState by lazy {
    ScreenState(viewModelScope, ProfileState(), { RideActionDispatcher(0, this, AccountViewModel::class.java, "refresh", "refresh()V", 0, 8).invoke() })
  }

  override fun createStateHolder(): MessageAction<*> = accountState.holder

  /** The state that createStateHolder keeps, as the account's steps read it. */
  @Suppress("UNCHECKED_CAST")
  val stateHolder: ScreenState<ProfileState> get() = ScreenState(createStateHolder() as MessageAction<ProfileState>)

  /** The state, under the name the profile screen reads it by. */
  val stateStore: ScreenState<ProfileState> get() = stateHolder

  /** The app's texts, as the profile screen reads them; the view-model factory sets them. */
  lateinit var resourceRepository: ResourceRepository

  /** The runner of the profile's update requests. */
  val emailUpdateRequest: MultiTypeHandler get() = dispatchHandler

  /** runAction, under the name the profile's steps call it by. */
  @Suppress("UNCHECKED_CAST")
  override fun updateState(delayMillis: Long?, update: Function1<*, *>) = runAction(delayMillis, update as Function1<Any?, Any?>)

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
