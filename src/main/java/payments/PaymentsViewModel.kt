package payments

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.navigation2.Navigator
import data.ApiClient

/**
 * A view model that nothing builds: the view-model factory's index 0, which took it, builds the
 * payment success dialog's (app.payment3.PaymentViewModel). It shows nothing and does nothing.
 */
class PaymentsViewModel(
    @JvmField val navigator: Navigator,
    @JvmField val apiClient: ApiClient,
    savedStateHandle: SavedStateHandle,
) : ViewModel()
