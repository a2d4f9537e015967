package locationview

import androidx.lifecycle.ViewModel
import app.dispatch.MultiTypeHandler
import app.location2.LocationObserver
import app.navigation2.Navigator
import data.ApiClient
import data.LocationDataSource
import data.Preferences
import dispatchers.AppDispatchers
import fleet.JoinFleetUseCase
import places.PlacesRepository
import storage.LocalStorage

/**
 * The view model that the view-model factory builds at index 26, with what the factory hands it.
 * Its callers, the merged NavigationLambda, are not in the build yet: it holds what the factory hands it.
 */
class LocationViewModel(
    @JvmField val apiClient: ApiClient,
    @JvmField val navigator: Navigator,
    @JvmField val localStorage: LocalStorage,
    @JvmField val joinFleetUseCase: JoinFleetUseCase,
    @JvmField val preferences: Preferences,
    @JvmField val placesRepository: PlacesRepository,
    @JvmField val requestRunner: MultiTypeHandler,
    @JvmField val locationDataSource: LocationDataSource,
    @JvmField val appDispatchers: AppDispatchers,
    @JvmField val locationObserver: LocationObserver,
) : ViewModel()
