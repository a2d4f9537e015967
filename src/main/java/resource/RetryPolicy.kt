package resource

import kotlinx.coroutines.CoroutineDispatcher
import retrofit2.Response

/**
 * A backend call as a flow of its result (requests.RetryPolicy), with the argument names that the
 * subscription refresh uses: operation is the call, remaining what a failure without an answer
 * gives.
 */
fun <T> RetryPolicy(
  operation: suspend () -> Response<out T>,
  dispatcher: CoroutineDispatcher,
  remaining: suspend (Throwable) -> T,
): requests.RetryPolicy<T> = requests.RetryPolicy(operation, dispatcher, null, remaining)
