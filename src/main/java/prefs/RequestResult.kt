package prefs

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow

/** One run of a request: under way, done with a value, or failed. */
sealed class RequestResult<out T> {
    object Loading : RequestResult<Nothing>()

    data class Success<T>(val value: T) : RequestResult<T>()

    data class Failure(val error: Throwable) : RequestResult<Nothing>()
}

/**
 * A request that runs again on [reset]. Each collector runs it at once, and again after each reset;
 * a reset while a run is under way drops that run.
 */
class ReloadableRequest<T>(private val load: suspend () -> T) {
    private val runs = MutableStateFlow(0)

    @OptIn(ExperimentalCoroutinesApi::class)
    val flow: Flow<RequestResult<T>> = runs.flatMapLatest {
        flow {
            emit(RequestResult.Loading)
            val result = try {
                RequestResult.Success(load())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                RequestResult.Failure(e)
            }
            emit(result)
        }
    }

    /** Runs the request again for everyone collecting [flow]. */
    fun reset() {
        runs.value++
    }
}
