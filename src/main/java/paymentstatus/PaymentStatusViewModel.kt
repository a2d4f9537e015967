package paymentstatus

import analytics.AnalyticsTracker
import androidx.lifecycle.ViewModel
import app.dispatch.MultiTypeHandler
import app.navigation2.Navigator
import data.ApiClient

/**
 * The view model that the view-model factory builds at index 8, with what the factory hands it.
 * No screen, route or caller of the app uses it, so it shows nothing and does nothing.
 */
class PaymentStatusViewModel(
    @JvmField val apiClient: ApiClient,
    @JvmField val navigator: Navigator,
    @JvmField val analyticsTracker: AnalyticsTracker,
    @JvmField val requestRunner: MultiTypeHandler,
) : ViewModel()
