package app.composables

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.navigation2.Navigator
import data.ApiClient

/**
 * The view model that the view-model factory builds at index 2, with what the factory hands it.
 * Its callers, the sharing area's addon info (StateReader, the merged CallbackDispatcher), are not in the build yet: it holds what the factory hands it.
 */
class AddonInfoViewModel(
    @JvmField val navigator: Navigator,
    @JvmField val apiClient: ApiClient,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    companion object {
        /** The view model's delegated properties; it has none. */
        @JvmField
        val properties: Array<Any?> = emptyArray()
    }
}
