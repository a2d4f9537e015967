package requests

import android.os.SystemClock
import app.ui.DerivedStateFlow
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retrofit2.Response

/**
 * One call to the backend as a flow of its results. Each run of the call gives one result: the
 * response body when the server answers with success; the error body as errorMapper reads it when
 * the server answers with an error and a mapper is given; otherwise what onError makes of the
 * failure. The call runs on dispatcher.
 *
 * With timeoutMs at 0 the flow runs the call once and completes. With timeoutMs above 0 it polls
 * while collected: the next run waits for the time in [deadline] (elapsedRealtime) when one is set,
 * otherwise timeoutMs after the last result; setting [deadline] while it waits moves the next run.
 */
open class RetryPolicy<T>(
  private val request: suspend () -> Response<out T>,
  private val dispatcher: CoroutineDispatcher,
  private val errorMapper: ((String) -> T?)? = null,
  private val onError: suspend (Throwable) -> T,
) {

  /** For callers that pass the defaults mask: bit 4 leaves errorMapper out. */
  constructor(
    request: suspend () -> Response<out T>,
    dispatcher: CoroutineDispatcher,
    errorMapper: ((String) -> T?)?,
    onError: suspend (Throwable) -> T,
    mask: Int,
  ) : this(request, dispatcher, if (mask and 4 != 0) null else errorMapper, onError)

  /** Milliseconds between polls; 0 runs the call once. */
  var timeoutMs: Int = 0

  /** Runs before each run of the call. */
  var onLocationRetry: (suspend () -> Unit)? = null

  /** Receives each result before the flow emits it. */
  var onRideResult: (suspend (T) -> Unit)? = null

  /** The last result, or null before the first (or after a caller cleared it). */
  @JvmField
  val latest: MutableStateFlow<T?> = MutableStateFlow(null)

  /** When the next run starts, as elapsedRealtime; null lets timeoutMs decide. */
  @JvmField
  val deadline: MutableStateFlow<Long?> = MutableStateFlow(null)

  /** The same time as [deadline], for callers that schedule a retry. */
  val retryTime: MutableStateFlow<Long?> get() = deadline

  /** The last result as the state of the polled request. */
  @JvmField
  val stateHolder: flows.StateFlowHolder<RetryState<T>?> =
    flows.StateFlowHolder(DerivedStateFlow(latest.map { it?.let(::RetryState) }) { latest.value?.let(::RetryState) })

  @JvmField
  val flow: Flow<T> = flow {
    var last = 0L
    do {
      if (last != 0L) awaitNextRun(last)
      onLocationRetry?.invoke()
      val result = fetch()
      latest.value = result
      onRideResult?.invoke(result)
      last = SystemClock.elapsedRealtime()
      emit(result)
    } while (timeoutMs > 0)
  }

  /** The results of the call, as the ride screens read them. */
  val rideStatus: Flow<T> get() = flow

  /** Applies update to the last result, so readers of [latest] and [stateHolder] see it at once. */
  fun enqueue(update: (T) -> T) {
    latest.update { value -> value?.let(update) }
  }

  private suspend fun fetch(): T = withContext(dispatcher) {
    try {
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
  }

  // Waits in short steps, so that a deadline set meanwhile takes effect.
  private suspend fun awaitNextRun(lastResultAt: Long) {
    while (true) {
      val runAt = deadline.value ?: (lastResultAt + timeoutMs)
      val left = runAt - SystemClock.elapsedRealtime()
      if (left <= 0) break
      delay(minOf(left, 100L))
    }
    deadline.value = null
  }
}

/** The state of a polled request: its last result. */
data class RetryState<T>(@JvmField val response: T)
