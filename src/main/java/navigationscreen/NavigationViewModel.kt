package navigationscreen

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.ui.systembars.BaseViewModel
import data.ApiClient
import messages.MessageAction

/**
 * The view model that the view-model factory builds at index 61, with what the factory hands it.
 * No screen, route or caller of the app uses it, so it shows nothing and does nothing.
 */
class NavigationViewModel(
    savedStateHandle: SavedStateHandle,
    @JvmField val apiClient: ApiClient,
) : BaseViewModel() {
    private val stateHolder = MessageAction(viewModelScope, Unit)

    override fun createStateHolder(): MessageAction<*> = stateHolder
}
