package logout

import androidx.lifecycle.ViewModel
import app.navigation2.Navigator
import data.ApiClient
import io.sentry.internal.debugmeta.c_2
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The log-out dialog's view model: its confirm logs the rider out (app.logout.LogoutAction,
 * through the route actions' case 11), its cancel and dismiss close it (cases 12 and 10).
 */
class LogoutViewModel(
  @JvmField val apiClient: ApiClient,
  @JvmField val navigator: Navigator,
  debugMeta: c_2?,
) : ViewModel() {

  /** Whether the log-out is on its way. */
  val isProcessing = MutableStateFlow(false)
}
