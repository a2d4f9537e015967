package driverlocation

import androidx.lifecycle.ViewModel
import app.navigation2.Navigator
import data.ApiClient
import data.Preferences
import fleet.JoinFleetUseCase
import io.sentry.internal.debugmeta.c_2
import storage.LocalStorage

/**
 * The view model that the view-model factory builds at index 67, with what the factory hands it.
 * No screen, route or caller of the app uses it, so it shows nothing and does nothing.
 */
class DriverLocationViewModel(
    @JvmField val localStorage: LocalStorage,
    @JvmField val apiClient: ApiClient,
    @JvmField val preferences: Preferences,
    @JvmField val joinFleetUseCase: JoinFleetUseCase,
    @JvmField val navigator: Navigator,
    @JvmField val debugMeta: c_2,
) : ViewModel()
