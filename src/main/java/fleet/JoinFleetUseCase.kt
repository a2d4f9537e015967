package fleet

import data.ApiClient
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import tormevan.rider.data.user.Fleet
import tormevan.rider.data.user.JoinFleetsResponse

/** Joins the rider to fleets of vehicles. */
class JoinFleetUseCase(private val apiClient: ApiClient, private val dispatcher: CoroutineDispatcher) {

    private val joined = MutableStateFlow<JoinFleetsResponse?>(null)

    /** The backend's answer to the last join: the fleets the rider is in and their vehicles. */
    val state: StateFlow<JoinFleetsResponse?> = joined.asStateFlow()

    /** Joins the rider to [fleets]; a refusal fails with the backend's answer. */
    @JvmName("join")
    suspend fun execute(fleets: List<Fleet>): JoinFleetsResponse = withContext(dispatcher) {
        val response = apiClient.joinFleets(fleets.joinToString(",") { it.id.toString() })
        (response.body() ?: throw HttpException(response)).also { joined.value = it }
    }

    /** [execute] for a caller that passes its continuation: the answer, or COROUTINE_SUSPENDED. */
    fun execute(fleets: List<Fleet>, continuation: Continuation<*>): Any? {
        val call: suspend () -> JoinFleetsResponse = { execute(fleets) }
        @Suppress("UNCHECKED_CAST")
        return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<JoinFleetsResponse>)
    }
}
