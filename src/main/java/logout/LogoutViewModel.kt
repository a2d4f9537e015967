package logout

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation2.NavCommand
import app.navigation2.Navigator
import data.ApiClient
import io.sentry.internal.debugmeta.c_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import androidx.navigation.NavOptions

/**
 * The log-out dialog's view model: logging out ends the rider's session on the backend and leaves
 * for the sign-up, with the screens of the signed-in rider gone from the back stack.
 */
class LogoutViewModel(
  private val apiClient: ApiClient,
  @JvmField val navigator: Navigator,
  debugMeta: c_2?,
) : ViewModel() {

  /** Whether the log-out is on its way. */
  val isProcessing = MutableStateFlow(false)

  /** The confirm button: logs the rider out. */
  fun logout() {
    if (isProcessing.value) return
    isProcessing.value = true
    viewModelScope.launch {
      val ended = try {
        apiClient.logOut().isSuccessful
      } catch (e: Exception) {
        false
      }
      isProcessing.value = false
      if (ended) navigator.navigate(NavCommand("registrationGraph", NavOptions.Builder().setPopUpTo("homeGraph", true).build(), null))
    }
  }
}
