package app.ridefinish

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.dispatch.MultiTypeHandler
import app.location2.LocationObserver
import app.ui.systembars.BaseViewModel
import data.Preferences
import dispatchers.AppDispatchers
import messages.MessageAction
import session.SessionStore

/**
 * The view model that the view-model factory builds at index 22, with what the factory hands it.
 * Its callers, the sharing area's end-ride photos (the merged dispatchers), are not in the build yet: it holds what the factory hands it.
 */
class EndRidePhotoViewModel(
    savedStateHandle: SavedStateHandle,
    @JvmField val preferences: Preferences,
    @JvmField val locationObserver: LocationObserver,
    @JvmField val requestRunner: MultiTypeHandler,
    @JvmField val sessionStore: SessionStore,
    @JvmField val appDispatchers: AppDispatchers,
) : BaseViewModel() {
    private val stateHolder = MessageAction(viewModelScope, Unit)

    override fun createStateHolder(): MessageAction<*> = stateHolder
}
