package data

import flowbuilders.ResultFlow
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Loads what the backend holds for the user's position.
 */
class LocationDataSource(private val apiClient: ApiClient, private val dispatcher: CoroutineDispatcher) {

  /** A failed call reads as status "0", like an area whose data is not loaded. */
  fun loadApp(longitude: Double, latitude: Double): ResultFlow<AppLoadResponse> =
    ResultFlow({ apiClient.loadApp(longitude, latitude) }, dispatcher, null, { AppLoadResponse(status = "0") })
}
