package runtimepermission

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.location2.LocationObserver
import com.google.firebase.crashlytics.FirebaseCrashlytics
import fleet.JoinFleetUseCase
import storage.LocalStorage

/**
 * The view model that the view-model factory builds at index 71, with what the factory hands it.
 * No screen, route or caller of the app uses it, so it shows nothing and does nothing.
 */
class PermissionViewModel(
    savedStateHandle: SavedStateHandle,
    @JvmField val crashReporter: FirebaseCrashlytics,
    @JvmField val joinFleetUseCase: JoinFleetUseCase,
    @JvmField val locationObserver: LocationObserver,
    @JvmField val localStorage: LocalStorage,
) : ViewModel()
