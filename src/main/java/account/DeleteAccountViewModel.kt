package account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavOptions
import app.navigation2.EventBus
import app.navigation2.MessageCommand
import app.navigation2.NavCommand
import app.navigation2.Navigator
import data.ApiClient
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import storage.LocalStorage

/**
 * The delete-account dialog's view model: confirming closes the rider's account on the backend and
 * leaves for the sign-up, with the screens of the signed-in rider gone from the back stack. A
 * failure shows the server's message and keeps the dialog.
 */
class DeleteAccountViewModel(
  private val apiClient: ApiClient,
  @JvmField val navigator: Navigator,
  @JvmField val localization: LocalStorage,
  private val messages: EventBus,
) : ViewModel() {

  /** Whether the account is being closed. */
  @JvmField
  val isProcessing = MutableStateFlow(false)

  fun onDismissRequest() = navigator.navigate(nav.BackNavigation)

  fun onPositiveButtonClick() {
    if (isProcessing.value) return
    isProcessing.value = true
    viewModelScope.launch {
      val message = try {
        val response = apiClient.deleteAccount()
        if (response.isSuccessful) null else response.errorBody()?.string() ?: "${response.code()}"
      } catch (e: Exception) {
        if (e is CancellationException) throw e
        e.message ?: e.javaClass.simpleName
      }
      isProcessing.value = false
      if (message == null) {
        navigator.navigate(NavCommand("registrationGraph", NavOptions.Builder().setPopUpTo("homeGraph", true).build(), null))
      } else {
        messages.showMessage(MessageCommand(message))
      }
    }
  }
}
