package app.profile

import androidx.lifecycle.viewModelScope
import app.dispatch.MultiTypeHandler
import app.ui.systembars.BaseViewModel
import data.ApiClient
import data.Preferences
import fleet.JoinFleetUseCase
import messages.MessageAction

/**
 * The view model that the view-model factory builds at index 48, with what the factory hands it.
 * Its callers, the profile screen (its own ProfileViewModel.java, still left out with the profile's Java pieces), are not in the build yet: it holds what the factory hands it.
 */
class ProfileViewModel(
    @JvmField val preferences: Preferences,
    @JvmField val requestRunner: MultiTypeHandler,
    @JvmField val joinFleetUseCase: JoinFleetUseCase,
    @JvmField val apiClient: ApiClient,
) : BaseViewModel() {
    private val stateHolder = MessageAction(viewModelScope, Unit)

    override fun createStateHolder(): MessageAction<*> = stateHolder
}
