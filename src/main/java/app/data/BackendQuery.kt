package app.data

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retrofit2.Response

/**
 * A backend call whose answer a screen shows and can ask for again: [flow] runs the call when it is
 * collected and again on each [reload], and gives each run's outcome, the body of a successful
 * answer or the failure. The call runs on dispatcher.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class BackendQuery<T>(
    private val call: suspend () -> Response<out T>,
    private val dispatcher: CoroutineDispatcher,
) {
    private val runs = MutableStateFlow(0)

    val flow: Flow<Result<T>> = runs.flatMapLatest { flow { emit(fetch()) } }

    /** [flow] under the name that the account screens read it by. */
    val result: Flow<Result<T>> get() = flow

    /** Runs the call again for every collector of [flow]. */
    fun reload() {
        runs.update { it + 1 }
    }

    private suspend fun fetch(): Result<T> = withContext(dispatcher) {
        try {
            val response = call()
            @Suppress("UNCHECKED_CAST")
            if (response.isSuccessful) Result.success(response.body() as T) else Result.failure(HttpException(response))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
