package loading

import kotlinx.coroutines.CoroutineDispatcher
import retrofit2.Response

/** The app's backend call as a flow of its results (requests.RetryPolicy), under the name the ride details screen gives it. */
class RetryPolicy<T>(
    request: suspend () -> Response<out T>,
    dispatcher: CoroutineDispatcher,
    errorMapper: ((String) -> T?)?,
    onError: suspend (Throwable) -> T,
    mask: Int,
) : requests.RetryPolicy<T>(request, dispatcher, errorMapper, onError, mask)
