package app.rent

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retrofit2.Response
import tormevan.rider.data.rent.CurrentRideResponse

/**
 * The rider's current rental, fetched with [fetch]. [data] gives each answer as it comes, a
 * failure as a failed result; it asks again every [refreshIntervalMillis] while collected (0 asks
 * once).
 */
class CurrentRideStore(
    private val fetch: suspend () -> Response<CurrentRideResponse>,
    private val dispatcher: CoroutineDispatcher,
) {
    var refreshIntervalMillis: Int = 0

    /** The last answer, or what [update] put in its place. */
    var latest: CurrentRideResponse? = null
        private set

    val data: Flow<Result<CurrentRideResponse>> = flow {
        do {
            val result = try {
                val response = withContext(dispatcher) { fetch() }
                Result.success(response.body() ?: throw HttpException(response))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Result.failure(e)
            }
            result.getOrNull()?.let { latest = it }
            emit(result)
            if (refreshIntervalMillis > 0) delay(refreshIntervalMillis.toLong())
        } while (refreshIntervalMillis > 0)
    }

    /** Puts [response] in place of the last answer, once the view has taken that answer in. */
    fun update(response: CurrentRideResponse) {
        latest = response
    }
}
