package forgotpassword

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.navigation2.Navigator
import data.ApiClient
import storage.LocalStorage

/**
 * The view model that the view-model factory builds at index 94, with what the factory hands it.
 * No screen, route or caller of the app uses it, so it shows nothing and does nothing.
 */
class ForgotPasswordViewModel(
    savedStateHandle: SavedStateHandle,
    @JvmField val apiClient: ApiClient,
    @JvmField val localStorage: LocalStorage,
    @JvmField val navigator: Navigator,
) : ViewModel()
