package app.belmetra

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.location2.LocationObserver
import app.navigation2.Navigator
import data.ApiClient
import storage.LocalStorage

/**
 * The view model that the view-model factory builds at index 33, with what the factory hands it.
 * Its callers, the BelmeTra location info (its own BelmeTraViewModel.java, still left out), are not in the build yet: it holds what the factory hands it.
 */
class BelmeTraViewModel(
    savedStateHandle: SavedStateHandle,
    @JvmField val apiClient: ApiClient,
    @JvmField val navigator: Navigator,
    @JvmField val localStorage: LocalStorage,
    @JvmField val locationObserver: LocationObserver,
) : ViewModel()
