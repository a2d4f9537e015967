package errors

import data.ApiClient
import kotlinx.coroutines.CoroutineDispatcher

/** The park zones' store, under the name that the view-model factory gives it. */
class ErrorHandler(apiClient: ApiClient, dispatcher: CoroutineDispatcher) : app.zone.ZoneStore(apiClient, dispatcher)
