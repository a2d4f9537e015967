package places

import data.ApiClient
import kotlinx.coroutines.CoroutineDispatcher

/** The places repository, under the name that the view-model factory and the request-ride view model give it. */
class PlacesRepository(apiClient: ApiClient, dispatcher: CoroutineDispatcher) : app.places.PlacesRepository(apiClient, dispatcher)
