package referral

import androidx.lifecycle.ViewModel
import app.navigation2.Navigator
import data.ApiClient
import storage.LocalStorage

/**
 * The view model that the view-model factory builds at index 49, with what the factory hands it.
 * No screen, route or caller of the app uses it, so it shows nothing and does nothing.
 */
class ReferralViewModel(
    @JvmField val navigator: Navigator,
    @JvmField val apiClient: ApiClient,
    @JvmField val localStorage: LocalStorage,
) : ViewModel()
