package coroutines

import data.ApiClient
import kotlinx.coroutines.CoroutineDispatcher

/** The wallet repository, under the name that the view-model factory gives it. */
class DispatcherProvider(apiClient: ApiClient, dispatcher: CoroutineDispatcher) : app.data.WalletRepository(apiClient, dispatcher)
