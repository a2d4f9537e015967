package locationrepository

import androidx.lifecycle.ViewModel
import app.location2.LocationObserver
import data.ApiClient
import storage.LocalStorage

/**
 * The view model that the view-model factory builds at index 34, with what the factory hands it.
 * No screen, route or caller of the app uses it, so it shows nothing and does nothing.
 */
class LocationRepository(
    @JvmField val apiClient: ApiClient,
    @JvmField val locationObserver: LocationObserver,
    @JvmField val localStorage: LocalStorage,
) : ViewModel()
