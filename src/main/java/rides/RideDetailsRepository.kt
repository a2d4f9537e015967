package rides

import data.ApiClient
import kotlinx.coroutines.CoroutineDispatcher
import retrofit2.Response
import tormevan.rider.data.ridehistory.RideDetails
import kotlin.coroutines.Continuation

/** The rider's past rides on the backend; the calls run on [dispatcher]. */
open class RideDetailsRepository(
    @JvmField val apiClient: ApiClient,
    @JvmField val dispatcher: CoroutineDispatcher,
)

/** The call that loads the ride [id] in full, titled [name] where one is given. */
class FetchRideDetails(
    private val repository: RideDetailsRepository,
    private val id: Int,
    private val name: String?,
    completion: Continuation<*>?,
) : suspend () -> Response<RideDetails> {
    override suspend fun invoke(): Response<RideDetails> = repository.apiClient.loadRideDetails(id, name)
}

/** What a load of the details that fails gives: no details (null), so the screen keeps waiting for them. */
class RideDetailsUpdates(
    private val repository: RideDetailsRepository,
    completion: Continuation<*>?,
) : suspend (Throwable) -> RideDetails? {
    override suspend fun invoke(error: Throwable): RideDetails? = null
}
