package placessearch

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.dispatch.MultiTypeHandler
import app.ui.systembars.BaseViewModel
import data.ApiClient
import events.EventRouter
import messages.MessageAction

/**
 * The view model that the view-model factory builds at index 84, with what the factory hands it.
 * No screen, route or caller of the app uses it, so it shows nothing and does nothing.
 */
class PlacesViewModel(
    @JvmField val apiClient: ApiClient,
    @JvmField val eventRouter: EventRouter,
    @JvmField val requestRunner: MultiTypeHandler,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {
    private val stateHolder = MessageAction(viewModelScope, Unit)

    override fun createStateHolder(): MessageAction<*> = stateHolder
}
