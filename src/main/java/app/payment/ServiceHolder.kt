package app.payment

import data.ApiClient
import kotlinx.coroutines.CoroutineDispatcher

/** The API client that the payment jobs call, and the dispatcher ([c]) their calls run on. */
class ServiceHolder(
    @JvmField val apiClient: ApiClient,
    @JvmField val c: CoroutineDispatcher,
)
