package flowbuilders

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.HttpException
import retrofit2.Response

/**
 * One call to the backend, as a flow that emits its result once: the response body when the server
 * answers with success; the error body as errorMapper reads it when the server answers with an
 * error and a mapper is given; otherwise what onError makes of the failure. The call runs on
 * dispatcher each time the flow is collected.
 */
class ResultFlow<T>(
  request: suspend () -> Response<out T>,
  dispatcher: CoroutineDispatcher,
  errorMapper: ((String) -> T?)?,
  onError: suspend (Throwable) -> T,
) {
  val flow: Flow<T> = flow {
    val result = try {
      val response = request()
      if (response.isSuccessful) {
        @Suppress("UNCHECKED_CAST")
        response.body() as T
      } else {
        errorMapper?.invoke(response.errorBody()?.string().orEmpty()) ?: onError(HttpException(response))
      }
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      onError(e)
    }
    emit(result)
  }.flowOn(dispatcher)
}
