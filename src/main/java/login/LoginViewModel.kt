package login

import androidx.lifecycle.viewModelScope
import app.dispatch.MultiTypeHandler
import app.navigation2.Navigator
import app.ui.systembars.BaseViewModel
import app.viewstate.ScreenState
import data.ApiClient
import fleet.JoinFleetUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import messages.MessageAction

/**
 * The log-in screen's view model: the phone number typed, and the check that a rider has it,
 * which sends the rider a code and opens the phone confirmation.
 */
class LoginViewModel(
  apiClient: ApiClient,
  @JvmField val requestHandler: MultiTypeHandler,
  @JvmField val joinFleetUseCase: JoinFleetUseCase,
) : BaseViewModel() {

  /** The number typed, without its dial code. */
  val phoneNumber = MutableStateFlow("")

  val screenState = ScreenState(viewModelScope, LoginViewState(false, null), null)

  val state get() = screenState.state

  override fun createStateHolder(): MessageAction<*> = screenState.holder

  /** Applies update to the screen state; a non-null event goes to the screen too. */
  fun updateState(event: Any?, update: LoginViewState.() -> LoginViewState) {
    runAction(null) { (it as LoginViewState).update() }
    if (event != null) viewModelScope.launch { eventChannel.send(event) }
  }
}

/** The log-in view model, under the name its request steps give it. */
typealias RideEntryViewModel = LoginViewModel
