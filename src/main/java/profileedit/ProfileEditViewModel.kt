package profileedit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.dispatch.MultiTypeHandler
import app.navigation2.Navigator
import coroutines.DispatcherProvider
import data.ApiClient

/**
 * The view model that the view-model factory builds at index 21, with what the factory hands it.
 * No screen, route or caller of the app uses it, so it shows nothing and does nothing.
 */
class ProfileEditViewModel(
    @JvmField val requestRunner: MultiTypeHandler,
    @JvmField val navigator: Navigator,
    @JvmField val apiClient: ApiClient,
    savedStateHandle: SavedStateHandle,
    @JvmField val dispatcherProvider: DispatcherProvider,
) : ViewModel()
